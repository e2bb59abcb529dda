/*
 * Injectable view model with no dependencies and nothing beyond BaseViewModel.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated

import javax.inject.Inject

import sylatro.ua.atom.features.base.BaseViewModel

class EndRideLocationOutdatedViewModel @Inject constructor() : BaseViewModel()
