// Stand-in for the SNS SDK's custom-field value (the SDK can't be had here).
package com.ixrevan.sns.core.data.model.remote

class Metavalue(val key: String, val value: String)
