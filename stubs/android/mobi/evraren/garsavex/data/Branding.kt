// Stand-in for the Garsavex SDK's old branding class (the SDK can't be had here): only its default is built.
package mobi.evraren.garsavex.data

class Branding(val themeColor: Int?, val toolbarIcon: Int?) {
    class Builder {
        fun build() = Branding(null, null)
    }
}
