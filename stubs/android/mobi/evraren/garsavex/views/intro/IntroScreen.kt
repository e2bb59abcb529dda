// Stand-in for the Garsavex SDK's intro screen (the SDK can't be had here): the class its intro log is named after.
package mobi.evraren.garsavex.views.intro

class IntroScreen
