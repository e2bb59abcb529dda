// Stand-in for the Garsavex SDK's error screen contract (the SDK can't be had here).
package mobi.evraren.garsavex.views.error

interface ErrorContract {
    interface ScreenPresenter {
        fun isAvailable(): Boolean
    }
}
