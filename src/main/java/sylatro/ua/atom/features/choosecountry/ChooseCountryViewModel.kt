/*
 * Adds nothing to BaseViewModel. The fragment reads navigationBarHeight from there.
 */
package sylatro.ua.atom.features.choosecountry

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class ChooseCountryViewModel @Inject constructor() : BaseViewModel()
