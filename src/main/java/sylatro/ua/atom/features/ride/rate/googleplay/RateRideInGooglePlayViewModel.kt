/*
 * Adds nothing to BaseViewModel; it only supplies the view model the dialog needs.
 */
package sylatro.ua.atom.features.ride.rate.googleplay

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class RateRideInGooglePlayViewModel @Inject constructor() : BaseViewModel()
