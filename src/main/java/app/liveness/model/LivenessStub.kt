/*
 * Declares LivenessStub, an empty class with no members or state.
 */
package app.liveness.model

class LivenessStub
