package sylatro.ua.atom.features.profile

internal class ProfileViewModelUpdateUserLanguageCodeClosure2x4(
    private val onError: () -> Unit
) : suspend (Throwable) -> Boolean {

    override suspend fun invoke(p1: Throwable): Boolean {

        onError()
        return true
    }
}
