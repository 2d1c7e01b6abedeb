/*
 * A Realm-stored name together with its language. map turns it into a Kotlin Pair of language and
 * name. Both fields start as empty strings.
 */
package weather;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import mapper.MapperInput;

import mapping.Mappable;
import mapping.Mapper;

public class LocalizedName extends RealmObject implements Mappable {

    public String name;

    public String language;

    public LocalizedName() {
        // For a Realm-generated proxy, the object context is injected before the setters below
        // run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty strings rather than null let map's null checks pass on a fresh object.
        setName("");
        setLanguage("");
    }

    public String getName() {
        return this.name;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override // mapping.Mappable
    public final Object map(Mapper mapper) {
        // The mapper must be a MapperInput; any other Mapper fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((MapperInput) mapper, "mapper");
        String language = getLanguage();
        String name = getName();
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(name, "name");
        // Order is language first, then name.
        return new Pair(language, name);
    }

    public String getLanguage() {
        return this.language;
    }
}
