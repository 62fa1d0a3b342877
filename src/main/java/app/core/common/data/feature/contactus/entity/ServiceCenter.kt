/*
 * Mutable holder whose fields all default to empty strings; latitude and longitude stay text, so
 * callers must parse them.
 */
package app.core.common.data.feature.contactus.entity

/** One service centre of the contact-us map. */
class ServiceCenter {
    var id: String = ""
    var region: String = ""
    var address: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var landmark: String = ""
    var city: String = ""
}
