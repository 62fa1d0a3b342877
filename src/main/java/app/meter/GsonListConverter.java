/*
 * Converts a list of BillEntry to a JSON string and back, so Room can store the list in one column
 * through the two @TypeConverter methods. Both directions use one static Gson instance, and
 * setGson replaces it for every caller.
 */
package app.meter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton class which converts the type from [List] to [String] and from [String] to [List]
 */

public final class GsonListConverter {
    @NotNull
    public static final GsonListConverter instance = new GsonListConverter();
    @NotNull
    private static Gson gson = new Gson();

    private GsonListConverter() {}

    @NotNull
    public final Gson getGson() {
        return gson;
    }

    public final void setGson(@NotNull Gson value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        gson = value;
    }

    @TypeConverter
    @NotNull
    public final String toJson(@Nullable List<BillEntry> someObjects) {

        String json = gson.toJson(someObjects);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(someObjects)");
        return json;
    }

    @TypeConverter
    @NotNull
    public final List<BillEntry> fromJson(@Nullable String data) {
        // A null column becomes an empty list without calling Gson.
        if (data == null) {
            return CollectionsKt.emptyList();
        } else {
            // ListTypeToken keeps the element type at runtime, so Gson builds BillEntry objects
            // instead of the generic maps it would produce for an erased List.
            Type listType = (new ListTypeToken()).getType();
            Object obj = gson.fromJson(data, listType);
            Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson(\n         \u2026       listType\n        )");
            return (List) obj;
        }
    }
}
