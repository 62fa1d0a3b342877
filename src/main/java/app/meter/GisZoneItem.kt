/*
 * A mutable map point whose coordinates are kept as strings. postalCode is the only field that may
 * be null.
 */
package app.meter

/** A point picked on the guest maps, kept in MapStore for the street-light and theft forms. */
class GisZoneItem {
    var address: String = ""
    var streetAddress: String = ""
    var selected: Boolean = false
    var submitted: Boolean = false
    var latitude: String = ""
    var longitude: String = ""
    var postalCode: String? = ""
    var district: String = ""
}
