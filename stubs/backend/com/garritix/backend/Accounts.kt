/*
 * Backend replacement, accounts part: sign up, sign in with a token that later calls carry in
 * X-Auth-Email / X-Auth-Token, single sign-on, profile, device ids, sign out, deletion, password
 * reset requests, teams, plans, the user's subscription and the plan's entitlements.
 */
package com.garritix.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS)

fun OffsetDateTime.iso(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

class Account(val id: Int, var email: String, var firstName: String?, var lastName: String?) {
    var passwordHash: String? = null
    var token: String = newToken()
    var oauthProvider: String? = null
    var oauthSubject: String? = null
    var liteMapId: Int? = null
    /** The platform the account signed up on: "android" when the app did it, else null. */
    var signUpTracking: String? = null
    var plan: Plan = Plan.FREE
    var planSince: OffsetDateTime = now()
    /** The plan code of the store product that the app's purchase named ("p-annual"); null: [plan]'s monthly product. */
    var subscriptionCode: String? = null
    /** When the subscription to [plan] ends: a store ends or renews it, not the app, so only a test's own call sets it. */
    var expiresAt: OffsetDateTime? = null
    /** When the trial of [plan] ends: a store grants it with the subscription, so only a test's own call sets it. */
    var trialEndsAt: OffsetDateTime? = null
    val deviceIds = mutableSetOf<String>()
    val teamId: Int = id
    /** The other accounts' teams this one was added to, with its role in each. */
    val memberOf = mutableMapOf<Account, String>()
    var createdAt: OffsetDateTime = now()
    /** The account's role: "owner", or one containing "employee" for the maker's staff. */
    var role: String = "owner"
    /** The paid plan whose purchase a store verified: the store tells the backend, so only a test's own call sets it. */
    var storeVerifiedPlan: Plan? = null
    var updatedAt: OffsetDateTime = createdAt

    fun name() = listOfNotNull(firstName, lastName).joinToString(" ")

    fun expired() = expiresAt?.isBefore(now()) == true

    fun onTrial() = trialEndsAt?.isAfter(now()) == true

    /** The plan whose terms hold: [plan] until its subscription has expired, then the free plan's. */
    fun terms(): Plan = if (expired()) Plan.FREE else plan
}

/**
 * A plan, its store products' prefix (the app's store ids: p_monthly, basic_premium_annual) and what it allows:
 * entitlement quotas (-1 unlimited, 0 none). Hi-res aerial imagery is Premium's, as the app sells it.
 */
enum class Plan(val id: Int, val code: String, val title: String, val quotas: Map<String, Int>, val store: String? = null) {
    FREE(1, "free", "Free", mapOf("CREATE_MAPS" to 3, "USE_HOME_MAP" to -1)),
    PRO(2, "pro", "Pro", listOf(
        "ADD_VIDEOS", "CREATE_MAPS", "USE_GEOREFERENCE", "USE_HOME_MAP", "USE_HR_IMAGERY", "USE_OFFLINE_MODE",
        "USE_PANORAMIC_VIEW", "EMBED_MAPS", "ADD_CONTACT_INFO"
    ).associateWith { if (it == "USE_HR_IMAGERY") 0 else -1 }, "p"),
    PREMIUM(3, "basic-premium", "Premium", PRO.quotas + ("USE_HR_IMAGERY" to -1), "basic_premium");

    /** The store prefix as its subscriptions' plan codes spell it: "p", "basic-premium". */
    private val storeCode = store?.replace('_', '-')

    /** The plan code of a subscription to this plan's monthly store product: "p-monthly", "basic-premium-monthly". */
    val subscriptionCode: String get() = storeCode?.let { "$it-monthly" } ?: code

    fun quota(code: String): Int = quotas[code] ?: 0

    /** Within quota: unlimited, or fewer than the limit used. */
    fun allows(code: String, used: Int = 0): Boolean = quota(code).let { it < 0 || used < it }

    companion object {
        fun of(code: String): Plan = entries.firstOrNull { it.code == code }
            ?: throw IllegalArgumentException("Unknown plan $code")

        /** The plan of a subscription's plan code: "free", or a store plan's ("p-annual": "p-" marks Pro). */
        fun ofSubscription(code: String): Plan =
            entries.firstOrNull { p -> p.storeCode?.let { code.startsWith("$it-") } == true } ?: of(code)
    }
}

private fun newToken() = UUID.randomUUID().toString().replace("-", "")

private fun hash(password: String, salt: String): String =
    MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

class Accounts {
    private val ids = AtomicInteger()
    private val all = ConcurrentHashMap<Int, Account>()
    /** Emails that asked for a password reset, in order. */
    val passwordResets: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun byEmail(email: String?): Account? = all.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun byId(id: Int?): Account? = id?.let { all[it] }

    /** The account whose email and current token the headers carry. */
    fun authenticate(email: String?, token: String?): Account? {
        if (email.isNullOrEmpty() || token.isNullOrEmpty()) return null
        return byEmail(email)?.takeIf { MessageDigest.isEqual(it.token.toByteArray(), token.toByteArray()) }
    }

    fun setPlan(account: Account, plan: String, subscriptionCode: String? = null) {
        account.plan = Plan.of(plan)
        account.subscriptionCode = subscriptionCode
        account.planSince = now()
        account.expiresAt = null
        account.trialEndsAt = null
    }

    /** The account whose plan holds for [user] in the team that [teamId] names: its owner, if [user] was added to it, else [user]. */
    fun team(user: Account, teamId: String?): Account = user.memberOf.keys.firstOrNull { it.teamId.toString() == teamId } ?: user

    fun create(email: String, firstName: String?, lastName: String?, password: String?): Account {
        if (byEmail(email) != null) throw HttpError(422, "Email has already been taken",
            obj("errors" to obj("email" to arr("has already been taken"))))
        val account = Account(ids.incrementAndGet(), email.trim(), firstName, lastName)
        password?.let { account.passwordHash = hash(it, account.email.lowercase()) }
        all[account.id] = account
        return account
    }

    fun checkPassword(account: Account, password: String?): Boolean =
        password != null && account.passwordHash == hash(password, account.email.lowercase())

    fun remove(account: Account) {
        all.remove(account.id)
    }

    /** Every entitlement code with the quota of the plan whose terms the account has, 0 for what the plan leaves out. */
    fun entitlements(account: Account): JsonArray =
        arr(*Plan.PRO.quotas.keys.map { code -> obj("code" to code, "quota" to account.terms().quota(code)) }.toTypedArray())

    fun userJson(a: Account, withToken: Boolean = true) = obj(
        "id" to a.id, "email" to a.email, "first_name" to a.firstName, "last_name" to a.lastName,
        "lite_map_id" to a.liteMapId, "admin" to false,
        "authentication_token" to a.token.takeIf { withToken },
        "created_at" to a.createdAt.iso(), "updated_at" to a.updatedAt.iso(),
        "on_trial" to a.onTrial(), "skipped_payment" to (a.plan == Plan.FREE || a.onTrial()), "role" to a.role,
        "oauth_provider" to a.oauthProvider, "sign_up_tracking" to a.signUpTracking
    )

    private fun planJson(plan: Plan, withProperties: Boolean = true) = obj(
        "id" to plan.id, "name" to plan.title, "code" to plan.code, "active" to true,
        "recurly_plan_type" to plan.code, "description" to "${plan.title} plan",
        "available_in_google_play" to (plan != Plan.FREE),
        "promotional_items" to obj("mobile" to obj(
            "enabled" to plan.quotas.filterValues { it != 0 }.keys, "disabled" to Plan.PRO.quotas.keys - plan.quotas.keys,
            "highlighted" to emptyList<String>(), "bold" to emptyList<String>()
        )),
        "properties" to if (withProperties) obj("mobile" to obj(
            "can_create_maps_enabled" to plan.allows("CREATE_MAPS"), "can_use_home_map" to plan.allows("USE_HOME_MAP"),
            "can_view_profile_pin_list" to true, "can_view_shared_layers" to true, "drawing_features_enabled" to true,
            "driving_directions_enabled" to true, "map_sharing_enabled" to true,
            "max_customs_maps" to plan.quota("CREATE_MAPS"),
            "offline_map_creation_enabled" to plan.allows("USE_OFFLINE_MODE"),
            "private_property_info_enabled" to (plan != Plan.FREE),
            "share_individual_markups_enabled" to true
        )) else null,
        "plan_group" to plan.code, "group_name" to plan.title, "group_description" to "${plan.title} plan",
        "store_monthly_code" to plan.store?.let { "${it}_monthly" }, // the store's products, as the app reads them
        "store_annual_code" to plan.store?.let { "${it}_annual" },
        "plan_monthly_id" to "${plan.code}_monthly".takeIf { plan != Plan.FREE },
        "plan_annual_id" to "${plan.code}_annual".takeIf { plan != Plan.FREE }
    )

    private fun subscriptionJson(a: Account) = obj("data" to obj(
        "id" to a.id, "created_at" to a.createdAt.iso(), "updated_at" to a.planSince.iso(),
        "status" to if (a.plan == Plan.FREE) "free" else if (a.expired()) "expired" else if (a.onTrial()) "trial" else "active", "expired_at" to a.expiresAt?.iso(),
        "started_at" to a.planSince.iso(), "user_id" to a.id, "source" to if (a.plan == Plan.FREE) "free" else "PlayStore",
        "plan_info_id" to a.plan.id,
        "plan_info" to obj("id" to a.plan.id, "name" to a.plan.title, "description" to "${a.plan.title} plan",
            "code" to (a.subscriptionCode ?: a.plan.subscriptionCode)),
        "remaining_trial_days" to if (a.onTrial()) ChronoUnit.DAYS.between(now().toLocalDate(), a.trialEndsAt!!.toLocalDate()) else 0
    ))

    /**
     * The account an SSO token stands for: "local-<provider>:<email>" as the sign-in stand-ins issue
     * it, a JWT's claims, or else the opaque token itself.
     */
    private fun ssoIdentity(provider: String, token: String): Triple<String, String, JsonObject> {
        Regex("local-\\w+:(.+@.+)").matchEntire(token)?.let { return Triple(token, it.groupValues[1], JsonObject()) }
        val claims = token.split(".").takeIf { it.size == 3 }?.let {
            runCatching { com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(it[1]))).asJsonObject }.getOrNull()
        } ?: JsonObject()
        val subject = claims.str("sub") ?: token
        val email = claims.str("email") ?: "${hash(subject, provider).take(12)}@$provider.sso"
        return Triple(subject, email, claims)
    }

    /** The app names itself in its User-Agent ("... Android Client ..."). */
    private fun signUpPlatform(call: Call) = "android".takeIf { call.header("User-Agent")?.contains("Android") == true }

    fun routes(server: BackendServer) = with(server) {
        route("POST", "users/sign_in.json") { call, _ ->
            val user = call.json.objOf("user") ?: call.json
            val account = byEmail(user.str("email"))
            if (account == null || !checkPassword(account, user.str("password"))) {
                throw HttpError(401, "Invalid email or password.")
            }
            call.header("DEVICE-ID")?.let { account.deviceIds += it }
            json(obj("resource" to userJson(account)))
        }
        route("POST", "users.json") { call, _ ->
            val user = call.json.objOf("user") ?: call.json
            val email = user.str("email")?.takeIf { it.contains("@") } ?: throw HttpError(422, "Email is invalid")
            val password = user.str("password")?.takeIf { it.isNotEmpty() } ?: throw HttpError(422, "Password can't be blank")
            val account = create(email, user.str("first_name", "firstName"), user.str("last_name", "lastName"), password)
            account.signUpTracking = signUpPlatform(call)
            call.header("DEVICE-ID")?.let { account.deviceIds += it }
            json(userJson(account), 201)
        }
        route("POST", "auth/oauth.json") { call, _ ->
            val provider = call.json.str("oauth_provider") ?: throw HttpError(422, "oauth_provider is required")
            val token = call.json.str("token", "code")?.takeIf { it.isNotEmpty() } ?: throw HttpError(401, "No SSO token")
            val (subject, email, claims) = ssoIdentity(provider, token)
            val name = call.json.objOf("name") ?: JsonObject()
            val existing = all.values.firstOrNull { it.oauthProvider == provider && it.oauthSubject == subject }
                ?: byEmail(email)
            val account = existing ?: create(
                email, name.str("firstName") ?: claims.str("given_name"), name.str("lastName") ?: claims.str("family_name"), null
            ).also { it.signUpTracking = signUpPlatform(call) }
            account.oauthProvider = provider
            account.oauthSubject = subject
            call.header("DEVICE-ID")?.let { account.deviceIds += it }
            json(obj("user" to userJson(account), "redirect_to" to if (existing != null) "/dashboard" else "/onboarding"))
        }
        route("POST", "oauth_validation.json") { call, _ ->
            val account = byEmail(call.json.str("email")) ?: throw HttpError(404, "No account for this email")
            if (account.oauthProvider != call.json.str("oauth_provider")) throw HttpError(400, "Emails do not match")
            json(userJson(account))
        }
        route("DELETE", "users/sign_out.json") { call, _ ->
            call.requireUser().token = newToken()
            noContent()
        }
        route("GET", "profile.json") { call, _ -> json(userJson(call.requireUser())) }
        route("POST", "users/{}/store_device_id.json") { call, (id) ->
            val account = call.requireUser()
            if (id.toIntOrNull() != account.id) throw HttpError(403, "Not your account")
            account.deviceIds += call.json.str("device_id") ?: throw HttpError(422, "device_id is required")
            json(com.google.gson.JsonPrimitive(true))
        }
        route("DELETE", "mobile/users.json") { call, _ ->
            val account = call.requireUser()
            if (account.passwordHash != null && !checkPassword(account, call.json.str("password"))) {
                throw HttpError(401, "Invalid password")
            }
            maps.removeAllOf(account)
            remove(account)
            json(userJson(account, withToken = false))
        }
        route("POST", "password/forgot.json") { call, _ ->
            // Answers alike for unknown emails, so the call tells nobody which emails have accounts.
            byEmail(call.json.str("email"))?.let { passwordResets += it.email }
            json(JsonObject())
        }
        route("GET", "teams.json") { call, _ ->
            val a = call.requireUser()
            val teams = listOf(a to "owner") + a.memberOf.toList()
            json(obj("teams" to arr(*teams.map { (owner, role) ->
                obj("team_id" to owner.teamId, "role" to role, "team_name" to "${owner.name().ifEmpty { owner.email }}'s team")
            }.toTypedArray())))
        }
        route("GET", "base_plan_attributes.json") { _, _ -> json(arr(*Plan.entries.map { planJson(it) }.toTypedArray())) }
        route("GET", "base_plan_attributes/by_user.json") { call, _ ->
            json(arr(planJson(call.requireTeam().terms(), call.query["include_properties"] == "true")))
        }
        route("GET", "subscriptions/user_subscription.json") { call, _ -> json(subscriptionJson(call.requireTeam())) }
        route("PATCH", "subscriptions.json") { call, _ ->
            val account = call.requireUser()
            val code = call.json.objOf("subscription")?.str("plan") ?: throw HttpError(422, "subscription.plan is required")
            val plan = Plan.ofSubscription(code)
            // A paid plan needs a purchase that the store verified and told the backend of, not the app.
            if (plan != Plan.FREE && account.storeVerifiedPlan != plan) throw HttpError(402, "No verified purchase for plan $code")
            this@Accounts.setPlan(account, plan.code, code)
            json(subscriptionJson(account))
        }
    }
}
