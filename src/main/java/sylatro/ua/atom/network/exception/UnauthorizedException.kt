/*
 * A plain Exception with no message or cause; only its type tells callers what happened.
 */
package sylatro.ua.atom.network.exception

class UnauthorizedException : Exception()
