package io.mitavik.repo.user.shared.models

/**
 * Enum representing the type of a user account.
 *
 */
enum class AccountType {
    UNAUTH {
        override fun toString(): String = "unauthenticated"
    },
    BASIC {
        override fun toString(): String = "basic"
    },
    PRO {
        override fun toString(): String = "pro"
    };

    /**
     * Abstract, so every new constant must supply its own lowercase label.
     */
    abstract override fun toString(): String
}
