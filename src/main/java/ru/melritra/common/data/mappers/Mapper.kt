package ru.melritra.common.data.mappers

/** Turns one form of a value into another, e.g. a server entity into a domain entity. */
interface Mapper<I, O> {
    fun transform(data: I): O
}
