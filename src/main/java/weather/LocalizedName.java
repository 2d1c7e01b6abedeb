package weather;

import ha.h_2;

import ia.k_2;

import io.realm.RealmObject;
import io.realm.h1_2;
import io.realm.internal.RealmObjectProxy;

import mapper.MapperInput;

import mapping.Mappable;
import mapping.Mapper;

public class LocalizedName extends RealmObject implements Mappable, h1_2 {

    public String name;

    public String language;

    /**
     * Name and language start as empty strings, never null.
     */
    public LocalizedName() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).W();
        }
        k("");
        Q("");
    }

    @Override // io.realm.h1_2
    public String J() {
        return this.name;
    }

    @Override // io.realm.h1_2
    public void Q(String str) {
        this.language = str;
    }

    @Override // io.realm.h1_2
    public void k(String str) {
        this.name = str;
    }

    @Override // mapping.Mappable
    public final Object map(Mapper mapper) {
        k_2.s((MapperInput) mapper, "mapper");
        String language = v();
        String name = J();
        k_2.s(language, "language");
        k_2.s(name, "name");
        return new h_2(language, name);
    }

    @Override // io.realm.h1_2
    public String v() {
        return this.language;
    }
}
