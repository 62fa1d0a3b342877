/*
 * Captures List of BillEntry as a runtime Type for Gson.
 */
package app.meter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<? extends BillEntry>> {
}
