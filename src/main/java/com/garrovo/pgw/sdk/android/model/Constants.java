/*
 * Collects string constants: one preference key, two default JSON texts, and many JSON member
 * names. Several values match the literal keys read by the model classes here, such as "prefixes",
 * "regex", "luhn", "cardTypes", "cardNo", "sequenceNo", "payment" and "notification". Those
 * classes spell the literals out themselves, so editing a value here does not change what they
 * parse.
 */
package com.garrovo.pgw.sdk.android.model;

public final class Constants {
    /**
     * The only constant without the JSON_ prefix; its value is the key text itself.
     */
    public static final String PREFERENCE_KEY_CLIENT_ID = "PGW_SDK_CLIENT_ID";
    /**
     * The same "{}" text that CommonValidation and ConfigurationInfo pass as the optString
     * fallback for nested objects. Parsing it yields a model filled with defaults instead of a
     * null member.
     */
    public static final String JSON_DEFAULT_EMPTY_OBJECT = "{}";
    /**
     * The array counterpart of the empty-object default.
     */
    public static final String JSON_DEFAULT_EMPTY_ARRAY = "[]";
    public static final String JSON_NAME_LOGO_URL = "logoUrl";
    public static final String JSON_NAME_PROMO_URL = "promoUrl";
    public static final String JSON_NAME_BANNER_URL = "bannerUrl";
    public static final String JSON_NAME_BARCODE_DATA = "barcodeData";
    public static final String JSON_NAME_PRICE = "price";
    public static final String JSON_NAME_QUANTITY = "quantity";
    public static final String JSON_NAME_MERCHANT_DETAILS = "merchantDetails";
    public static final String JSON_NAME_AGENT_CODE = "agentCode";
    public static final String JSON_NAME_AGENT_CHANNEL_CODE = "agentChannelCode";
    public static final String JSON_NAME_TRANSACTION_DETAILS = "transactionDetails";
    /**
     * "invoiceNo" and "referenceNo" are separate keys from "referenceID" further down; JSON
     * matching is exact and case-sensitive.
     */
    public static final String JSON_NAME_INVOICE_NO = "invoiceNo";
    public static final String JSON_NAME_REFERENCE_NO = "referenceNo";
    public static final String JSON_NAME_MOBILE_NO = "mobileNo";
    public static final String JSON_NAME_EXPIRY_TIMER = "expiryTimer";
    public static final String JSON_NAME_PAYMENT_EXPIRY = "paymentExpiry";
    public static final String JSON_NAME_ACCOUNT_TOKENIZATION = "accountTokenization";
    public static final String JSON_NAME_CUSTOMER_TOKEN = "customerToken";
    public static final String JSON_NAME_USER = "user";
    public static final String JSON_NAME_TERMS_CONSENT = "termsConsent";
    /**
     * Same text as the key CardTypeValidation reads for its sort order, where an absent key means
     * 0.
     */
    public static final String JSON_NAME_SEQUENCE_NO = "sequenceNo";
    public static final String JSON_NAME_ACCOUNT_AUTH_DATA = "accountAuthData";
    public static final String JSON_NAME_DATA = "data";
    public static final String JSON_NAME_SECURITY_CODE = "securityCode";
    /**
     * The plain address keys are distinct from the "billing..." and "shipping..." prefixed keys
     * below, so each group needs its own constant.
     */
    public static final String JSON_NAME_ADDRESS_1 = "address1";
    public static final String JSON_NAME_ADDRESS_2 = "address2";
    public static final String JSON_NAME_ADDRESS_3 = "address3";
    public static final String JSON_NAME_POSTAL_CODE = "postalCode";
    public static final String JSON_NAME_CITY = "city";
    public static final String JSON_NAME_STATE = "state";
    public static final String JSON_NAME_COUNTRY_CODE = "countryCode";
    public static final String JSON_NAME_ADDITIONAL_INFO = "additionalInfo";
    public static final String JSON_NAME_INTEREST_TYPE = "interestType";
    public static final String JSON_NAME_INTEREST_RATE = "interestRate";
    public static final String JSON_NAME_LOYALTY_POINTS = "loyaltyPoints";
    public static final String JSON_NAME_GROUP_CODE = "groupCode";
    public static final String JSON_NAME_TOTAL_POINTS = "totalPoints";
    public static final String JSON_NAME_CURRENCY_CODE = "currencyCode";
    public static final String JSON_NAME_POINT = "point";
    public static final String JSON_NAME_AMOUNT = "amount";
    public static final String JSON_NAME_TOTAL_AMOUNT = "totalAmount";
    public static final String JSON_NAME_REDEEM_AMOUNT = "redeemAmount";
    public static final String JSON_NAME_TOKEN = "token";
    public static final String JSON_NAME_TOKENIZE_ONLY = "tokenizeOnly";
    /**
     * The same "cardNo" text is the member CommonValidation reads for its card-number rules.
     */
    public static final String JSON_NAME_CARD_NO = "cardNo";
    public static final String JSON_NAME_EXPIRY_DATE = "expiryDate";
    public static final String JSON_NAME_BILLING_ADDRESS_1 = "billingAddress1";
    public static final String JSON_NAME_BILLING_ADDRESS_2 = "billingAddress2";
    public static final String JSON_NAME_BILLING_ADDRESS_3 = "billingAddress3";
    public static final String JSON_NAME_BILLING_POSTAL_CODE = "billingPostalCode";
    public static final String JSON_NAME_BILLING_CITY = "billingCity";
    public static final String JSON_NAME_BILLING_STATE = "billingState";
    public static final String JSON_NAME_BILLING_COUNTRY_CODE = "billingCountryCode";
    public static final String JSON_NAME_RECURRING = "recurring";
    public static final String JSON_NAME_PERIOD = "period";
    public static final String JSON_NAME_MAX = "max";
    public static final String JSON_NAME_PIN = "pin";
    /**
     * Same text as the key CardTypeValidation reads for its name, which defaults to "".
     */
    public static final String JSON_NAME_NAME = "name";
    public static final String JSON_NAME_PAY_LATER_PERIOD = "payLaterPeriod";
    public static final String JSON_NAME_INTERVAL = "interval";
    public static final String JSON_NAME_COUNT = "count";
    public static final String JSON_NAME_EXPIRY = "expiry";
    public static final String JSON_NAME_CHARGE_ON_DATE = "chargeOnDate";
    public static final String JSON_NAME_CHARGE_NEXT_DATE = "chargeNextDate";
    /**
     * The value uses an upper-case "ID", so it matches neither "clientId" nor "id"; "recipientID",
     * "providerID", "fxRateID" and "referenceID" follow the same spelling.
     */
    public static final String JSON_NAME_CLIENT_ID = "clientID";
    public static final String JSON_NAME_IS_DOWN = "isDown";
    public static final String JSON_NAME_CHANNEL_CODE = "channelCode";
    public static final String JSON_NAME_CATEGORY_CODE = "categoryCode";
    public static final String JSON_NAME_GROUPS = "groups";
    public static final String JSON_NAME_INFO = "info";
    /**
     * "payment" and "notification" below are the two members ConfigurationInfo.parse reads.
     */
    public static final String JSON_NAME_CONFIGURATION = "configuration";
    public static final String JSON_NAME_PAYMENT = "payment";
    public static final String JSON_NAME_NOTIFICATION = "notification";
    /**
     * The values of these three constants are much shorter than the constant names; JSON lookups
     * match only the value.
     */
    public static final String JSON_NAME_ALTERNATIVE_PAYMENT_METHOD_MULTIPLE_CURRENCY_CONVERSION = "apmMcc";
    public static final String JSON_NAME_DYNAMIC_CURRENCY_CONVERSION = "dcc";
    public static final String JSON_NAME_MULTIPLE_CURRENCY_PRICING = "mcp";
    public static final String JSON_NAME_FX_RATES = "fxRates";
    public static final String JSON_NAME_CURRENCY_CODES = "currencyCodes";
    public static final String JSON_NAME_RESPONSE_RETURN_URL = "responseReturnUrl";
    public static final String JSON_NAME_PAYMENT_RECIPIENT_ID = "recipientID";
    public static final String JSON_NAME_PAYMENT_RECIPIENT_NAME = "recipientName";
    public static final String JSON_NAME_PAYMENT_SCHEME = "paymentScheme";
    /**
     * The value is "platform" rather than a form of the constant name.
     */
    public static final String JSON_NAME_PAYMENT_PLATFORM = "platform";
    public static final String JSON_NAME_DISPLAY_TEMPLATE = "displayTemplate";
    public static final String JSON_NAME_PROVIDER = "provider";
    public static final String JSON_NAME_FX = "fx";
    public static final String JSON_NAME_PROVIDER_ID = "providerID";
    public static final String JSON_NAME_FX_RATE_ID = "fxRateID";
    public static final String JSON_NAME_PAYMENT_CHANNELS = "paymentChannels";
    public static final String JSON_NAME_STATUS = "status";
    public static final String JSON_NAME_RESP_CODE = "respCode";
    public static final String JSON_NAME_RESP_DESC = "respDesc";
    public static final String JSON_NAME_SHIPPING_ADDRESS_1 = "shippingAddress1";
    public static final String JSON_NAME_SHIPPING_ADDRESS_2 = "shippingAddress2";
    public static final String JSON_NAME_SHIPPING_ADDRESS_3 = "shippingAddress3";
    public static final String JSON_NAME_SHIPPING_POSTAL_CODE = "shippingPostalCode";
    public static final String JSON_NAME_SHIPPING_CITY = "shippingCity";
    public static final String JSON_NAME_SHIPPING_STATE = "shippingState";
    public static final String JSON_NAME_SHIPPING_COUNTRY_CODE = "shippingCountryCode";
    public static final String JSON_NAME_PAYMENT_ITEMS = "paymentItems";
    public static final String JSON_NAME_LINE = "line";
    public static final String JSON_NAME_PROVIDER_TYPE = "providerType";
    public static final String JSON_NAME_REDIRECT_IMMEDIATELY = "redirectImmediately";
    public static final String JSON_NAME_CUSTOMER_NOTE = "customerNote";
    public static final String JSON_NAME_PROVIDER_NAME = "providerName";
    /**
     * Same text as the key CardTypeValidation reads for iconUrl, which defaults to "".
     */
    public static final String JSON_NAME_ICON_URL = "iconUrl";
    public static final String JSON_NAME_CHANNEL_CATEGORIES = "channelCategories";
    public static final String JSON_NAME_CHANNELS = "channels";
    /**
     * "cardTypes", "prefixes", "regex" and "luhn" match the keys read by CommonValidation,
     * CardTypeValidation and CardNoValidation; those classes treat a missing "luhn" as true.
     */
    public static final String JSON_NAME_CARD_TYPES = "cardTypes";
    public static final String JSON_NAME_PREFIXES = "prefixes";
    public static final String JSON_NAME_REGEX = "regex";
    public static final String JSON_NAME_LUHN = "luhn";
    public static final String JSON_NAME_VALIDATION = "validation";
    public static final String JSON_NAME_ID = "id";
    public static final String JSON_NAME_PAYMENT_RESULT_DETAILS = "paymentResultDetails";
    public static final String JSON_NAME_TOTAL_CHANNEL = "totalChannel";
    public static final String JSON_NAME_EXPIRE = "expire";
    public static final String JSON_NAME_CARD_BANK = "cardBank";
    public static final String JSON_NAME_CARD_COUNTRY = "cardCountry";
    public static final String JSON_NAME_CARD_BRAND = "cardBrand";
    public static final String JSON_NAME_DEFAULT = "default";
    public static final String JSON_NAME_REMAINDER_CHARGE_MODE = "remainderChargeMode";
    public static final String JSON_NAME_REMAINDER_CHARGE_AMOUNT = "remainderChargeAmount";
    public static final String JSON_NAME_INSTALLMENT_PERIOD = "installmentPeriod";
    public static final String JSON_NAME_MONTHLY_INTEREST = "monthlyInterest";
    public static final String JSON_NAME_TOTAL_PRICE = "totalPrice";
    public static final String JSON_NAME_MONTHLY_PAYMENT = "monthlyPayment";
    public static final String JSON_NAME_TOKENIZE = "tokenize";
    public static final String JSON_NAME_CUSTOMER_TOKEN_ONLY = "customerTokenOnly";
    public static final String JSON_NAME_IMMEDIATE_PAYMENT = "immediatePayment";
    public static final String JSON_NAME_MONTHLY_AMOUNT = "monthlyAmount";
    public static final String JSON_NAME_PLANS = "plans";
    public static final String JSON_NAME_TERMS = "terms";
    public static final String JSON_NAME_LEARN_MORE_URL = "learnMoreUrl";
    public static final String JSON_NAME_ACTIVE = "active";
    public static final String JSON_NAME_REWARDS = "rewards";
    public static final String JSON_NAME_AUTO_REDIRECT = "autoRedirect";
    public static final String JSON_NAME_AUTO_REDIRECT_TIMER = "autoRedirectTimer";
    public static final String JSON_NAME_FRONTEND_RETURN_DATA = "frontendReturnData";
    public static final String JSON_NAME_FRONTEND_RETURN_URL = "frontendReturnUrl";
    public static final String JSON_NAME_FRONTEND_REDIRECT_METHOD = "frontendRedirectMethod";
    public static final String JSON_NAME_INITIALIZATION = "initialization";
    public static final String JSON_NAME_INPUT = "input";
    public static final String JSON_NAME_LOCALE = "locale";
    public static final String JSON_NAME_USER_DETAILS = "userDetails";
    /**
     * The value is just "billing", which is different from the "billingAddress1"-style keys above;
     * the same holds for "shipping" on the next line.
     */
    public static final String JSON_NAME_USER_BILLING_ADDRESS = "billing";
    public static final String JSON_NAME_USER_SHIPPING_ADDRESS = "shipping";
    public static final String JSON_NAME_EMAIL = "email";
    public static final String JSON_NAME_MOBILE_NO_PREFIX = "mobileNoPrefix";
    public static final String JSON_NAME_ADDITIONAL = "additional";
    public static final String JSON_NAME_DESCRIPTION = "description";
    public static final String JSON_NAME_TYPE = "type";
    public static final String JSON_NAME_PAYMENT_TOKEN = "paymentToken";
    public static final String JSON_NAME_SECURE_PAY_TOKEN = "securePayToken";
    public static final String JSON_NAME_DATE_TIME = "dateTime";
    public static final String JSON_NAME_CHANNEL = "channel";
    public static final String JSON_NAME_FILTER = "filter";
    public static final String JSON_NAME_FACEBOOK = "facebook";
    public static final String JSON_NAME_WHATSAPP = "whatsApp";
    public static final String JSON_NAME_QR_TYPE = "qrType";
    public static final String JSON_NAME_QR_DATA = "qrData";
    public static final String JSON_NAME_SHOW_FX_RATE = "showFxRate";
    public static final String JSON_NAME_CODE = "code";
    public static final String JSON_NAME_BIN = "bin";
    public static final String JSON_NAME_ACCOUNT_NO = "accountNo";
    public static final String JSON_NAME_ADDRESS = "address";
    public static final String JSON_NAME_CUSTOM_DATA = "customData";
    public static final String JSON_NAME_EXPIRY_DESCRIPTION = "expiryDescription";
    public static final String JSON_NAME_EXTRAS = "extras";
    public static final String JSON_NAME_FALLBACK_DATA = "fallbackData";
    /**
     * The value "ippAdditionalInfo" does not follow the constant name; lookups match the value.
     */
    public static final String JSON_NAME_INSTALLMENT_PLAN_ADDITIONAL_INFO = "ippAdditionalInfo";
    public static final String JSON_NAME_LABEL = "label";
    public static final String JSON_NAME_MIN = "min";
    public static final String JSON_NAME_PREFERENCE = "preference";
    public static final String JSON_NAME_PROVIDER_CODE = "providerCode";
    /**
     * Differs from "referenceNo" only in suffix; matching is exact, so the two are never
     * interchangeable.
     */
    public static final String JSON_NAME_REFERENCE_ID = "referenceID";
}
