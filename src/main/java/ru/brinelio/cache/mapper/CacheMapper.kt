package ru.brinelio.cache.mapper

// Marks a mapper between a cached model C and a data model E.
interface CacheMapper<C, in E>
