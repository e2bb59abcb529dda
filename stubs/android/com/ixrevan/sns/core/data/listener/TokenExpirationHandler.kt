// Stand-in for the SNS SDK's token listener (the SDK can't be had here): asked for a new token when one expires.
package com.ixrevan.sns.core.data.listener

interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
