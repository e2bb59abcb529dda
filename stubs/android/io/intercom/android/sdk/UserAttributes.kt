// Stand-in for the Intercom SDK's user attributes (see Intercom.kt).
package io.intercom.android.sdk

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = mutableMapOf<String, Any?>()

        fun withEmail(email: String?) = apply { attributes["email"] = email }
        fun withName(name: String?) = apply { attributes["name"] = name }
        fun withPhone(phone: String?) = apply { attributes["phone"] = phone }
        fun withUnsubscribedFromEmails(unsubscribed: Boolean?) = apply { attributes["unsubscribed_from_emails"] = unsubscribed }
        fun build() = UserAttributes(attributes.toMap())
    }
}
