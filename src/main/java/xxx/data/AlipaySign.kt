/*
 * Holds a payment signing result as read-only values that Java serialization can write.
 */
package xxx.data

import java.io.Serializable

/**
 * The first five fields are always set; the last six may be null.
 */
class AlipaySign(
    val uid: String,
    val sign: String,
    val externalAgreementNo: String,
    val outTradeNo: String,
    val payType: String,
    val appid: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?
) : BaseBean(), Serializable
