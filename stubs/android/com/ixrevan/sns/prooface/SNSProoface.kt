// Stand-in for the SNS SDK's liveness module (the SDK can't be had here): the module the app hands to the builder.
package com.ixrevan.sns.prooface

import com.ixrevan.sns.core.SNSModule

class SNSProoface : SNSModule
