/*
 * Thrown by HttpClient when offline; because it is an IOException, IOException handlers catch it.
 */
package sylatro.ua.atom.network.exception

import java.io.IOException

class NetworkDisconnectedException : IOException()
