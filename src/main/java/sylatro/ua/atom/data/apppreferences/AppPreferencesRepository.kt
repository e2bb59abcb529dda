package sylatro.ua.atom.data.apppreferences

private const val APP_PREFERENCES_NAME = "app_preferences"
