package ru.brinelio.repository.mapper

interface Mapper<E : Any, D : Any>
