/*
 * Keeps the ErrorResponse and uses its message as the exception message.
 */
package sylatro.ua.atom.network.exception

import sylatro.ua.atom.data.ErrorResponse

class ApiException(val errorResponse: ErrorResponse) : Exception(errorResponse.message)
