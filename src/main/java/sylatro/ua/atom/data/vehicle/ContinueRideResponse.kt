/*
 * Common type implemented by ContinueRideResponseSuccess and ContinueRideResponseError, so either
 * can be returned.
 */
package sylatro.ua.atom.data.vehicle

interface ContinueRideResponse
