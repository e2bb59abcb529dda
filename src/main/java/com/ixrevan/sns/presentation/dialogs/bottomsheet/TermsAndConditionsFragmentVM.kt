/*
 * An empty view model that adds nothing to SNSBaseViewModel.
 */
package com.ixrevan.sns.presentation.dialogs.bottomsheet

import com.ixrevan.sns.presentation.screen.base.SNSBaseViewModel

internal class TermsAndConditionsFragmentVM : SNSBaseViewModel() {

}
