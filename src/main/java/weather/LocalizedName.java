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

    /**
     * Name and language start as empty strings, never null.
     */
    public LocalizedName() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        k("");
        Q("");
    }

    public String J() {
        return this.name;
    }

    public void Q(String str) {
        this.language = str;
    }

    public void k(String str) {
        this.name = str;
    }

    @Override // mapping.Mappable
    public final Object map(Mapper mapper) {
        Intrinsics.checkNotNullParameter((MapperInput) mapper, "mapper");
        String language = v();
        String name = J();
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(name, "name");
        return new Pair(language, name);
    }

    public String v() {
        return this.language;
    }
}
