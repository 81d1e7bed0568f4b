// Stands for com.facebook.internal.FacebookRequestErrorClassification (facebook-core), R8-renamed errors.NearbySetting;
// `instance` is its cached default classification.
package errors

import com.facebook.internal.FacebookRequestErrorClassification

typealias NearbySetting = FacebookRequestErrorClassification

private var defaultClassification: FacebookRequestErrorClassification? = null

var FacebookRequestErrorClassification.Companion.instance: FacebookRequestErrorClassification?
    get() = defaultClassification
    set(value) { defaultClassification = value }
