// Stand-in for the SNS SDK's result type (the SDK can't be had here): a failure (Left) or a value (Right).
package com.ixrevan.sns.core.domain.model

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()
}
