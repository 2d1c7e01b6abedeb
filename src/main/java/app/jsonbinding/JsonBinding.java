/*
 * Holds a JSON field name together with its Moshi JsonAdapter, a Kotlin property, a KParameter
 * that may be null, and a property index. Equality and hashing cover all five fields, so two
 * bindings match only when every part matches.
 */
package app.jsonbinding;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty1;

public final class JsonBinding {
    public final String jsonName;
    public final JsonAdapter adapter;
    public final KProperty1 property;
    /**
     * May be null: hashCode maps null to 0, and equals compares it with the null-aware areEqual.
     */
    public final KParameter parameter;
    public final int propertyIndex;

    public JsonBinding(String jsonName, JsonAdapter adapter, KProperty1 property, KParameter parameter, int propertyIndex) {
        Intrinsics.checkNotNullParameter(jsonName, "jsonName");
        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameter;
        this.propertyIndex = propertyIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsonBinding)) return false;

        JsonBinding that = (JsonBinding) o;
        return Intrinsics.areEqual(this.jsonName, that.jsonName) && Intrinsics.areEqual(this.adapter, that.adapter) && Intrinsics.areEqual(this.property, that.property) && Intrinsics.areEqual(this.parameter, that.parameter) && this.propertyIndex == that.propertyIndex;
    }

    @Override
    public int hashCode() {
        // adapter and property are dereferenced without checks, so hashCode needs both to be
        // non-null even though the constructor checks only jsonName.
        int result = this.jsonName.hashCode();
        result = 31 * result + this.adapter.hashCode();
        result = 31 * result + this.property.hashCode();
        result = 31 * result + (this.parameter == null ? 0 : this.parameter.hashCode());
        result = 31 * result + Integer.hashCode(this.propertyIndex);
        return result;
    }

    @Override
    public String toString() {
        return "Binding(" + "jsonName=" + this.jsonName + ", adapter=" + this.adapter + ", property=" + this.property + ", parameter=" + this.parameter + ", propertyIndex=" + this.propertyIndex + ')';
    }
}
