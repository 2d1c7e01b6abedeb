package app.favorites;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.u1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.github.obnevio.simpleweather.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kb.i0_2;
import kb.s0_2;

import app.file.a1_2;

import pb.z_2;

import wc.z0_2;

import yb.c0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.text.StringsKt;

import kotlinx.coroutines.sync.Mutex;

import adapters.FavoritesPagerAdapter;
import tabs.ScrollStateHolder;
import views.FragmentFavoritesBinding;

/**
 * One function object holds several bodies. The id given at construction picks the body, and the
 * types of first and second depend on that id. A mismatched pairing fails with ClassCastException
 * at the cast inside the chosen case.
 */
public final class FavoritesFunction extends Lambda implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public FavoritesFunction(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // The id selects which of the bundled lambda bodies runs.
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    List favorites = (List) value;
                    Intrinsics.checkNotNullParameter(favorites, "favorites");
                    FavoritesFragment fragment = (FavoritesFragment) first;
                    // The adapter is rebuilt from the full list on every call, so the pager always
                    // shows the latest favorites.
                    fragment.adapter = new FavoritesPagerAdapter(fragment, favorites);
                    Object binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ViewPager2 viewPager2 = ((FragmentFavoritesBinding) binding).viewPagerFavorites;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPagerFavorites");
                    fragment.viewPager = viewPager2;
                    FavoritesPagerAdapter favoritesPagerAdapter = fragment.adapter;
                    if (favoritesPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter must be set before the mediator below is attached, because
                    // attaching reads the pager's adapter and throws when it is null.
                    viewPager2.setAdapter(favoritesPagerAdapter);
                    ViewPager2 pager = fragment.viewPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // Keeps one page on each side of the current page created.
                    pager.setOffscreenPageLimit(1);
                    // The dots indicator belongs to the activity layout, not to the fragment
                    // binding, so it is looked up through second. The cast fails if that view is
                    // not a TabLayout.
                    View findViewById = ((FragmentActivity) second).findViewById(R.id.tab_layout);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(R.id.tab_layout_dots)");
                    TabLayout tabLayout = (TabLayout) findViewById;
                    fragment.tabLayout = tabLayout;
                    ViewPager2 tabsPager = fragment.viewPager;
                    if (tabsPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // Attaches the dots indicator to the pager.
                    ScrollStateHolder strategy = new ScrollStateHolder(0);
                    x7.k_2 mediator = new x7.k_2(tabLayout, tabsPager, strategy);
                    // A mediator may be attached only once. A second attach throws.
                    if (mediator.e) {
                        throw new IllegalStateException("TabLayoutMediator is already attached");
                    }
                    if ((mediator.d = tabsPager.getAdapter()) == null) {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    }
                    // The mediator is marked attached before any listener is registered, so a
                    // failure after this point still blocks a repeat attach.
                    mediator.e = true;
                    x7.i_2 pageChangeCallback = new x7.i_2(tabLayout);
                    tabsPager.registerOnPageChangeCallback(pageChangeCallback);
                    x7.j_2 tabSelectedListener = new x7.j_2(tabsPager, true);
                    // The contains check keeps repeated calls from registering the same listener
                    // twice.
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    // Registering this observer keeps the tabs in step when the adapter's data
                    // changes.
                    u1_2 dataObserver = new u1_2(2, mediator);
                    mediator.d.registerAdapterDataObserver(dataObserver);
                    mediator.a();
                    tabLayout.setScrollPosition(tabsPager.getCurrentItem(), 0.0F, true, true);
                    return unit;
                }
            case 1:
                {
                    fc.f_2 accessorName = (fc.f_2) value;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    kb.p_2 property = (s0_2) first;
                    Collection collection;
                    // When the accessor name equals the property's own name, the result comes from
                    // the property alone, with no scope lookup.
                    if (Intrinsics.areEqual(property.getName(), accessorName)) {
                        collection = (Collection) CollectionsKt.listOf(property);
                    } else {
                        tb.n_2 scope = (tb.n_2) second;
                        ArrayList list = tb.n_2.v(scope, accessorName);
                        // Otherwise the result joins both scope lookups for the name.
                        collection = CollectionsKt.plus(tb.n_2.w(scope, accessorName), list);
                    }
                    return collection;
                }
            case 2:
                {
                    fc.f_2 name = (fc.f_2) value;
                    Intrinsics.checkNotNullParameter(name, "name");
                    tb.n_2 scope = (tb.n_2) first;
                    // Names in this set go through class loading. Other names go through the field
                    // map, and a name with no field there yields null.
                    if (!((Set) scope.r.b()).contains(name)) {
                        nb.y_2 field = (nb.y_2) ((Map) scope.s.b()).get(name);
                        if (field != null) {
                            p8.b_2 context = (p8.b_2) second;
                            vc.u_2 storage = context.h();
                            tb.m_2 valuesFactory = new tb.m_2(scope, 2);
                            vc.q_2 lockedStorage = (vc.q_2) storage;
                            lockedStorage.getClass();
                            // The value is wrapped with the storage, so the factory runs only when
                            // the value is first needed.
                            vc.l_2 lazyValue = new vc.l_2(lockedStorage, valuesFactory);
                            result = kb.u_2.J0(context.h(), scope.n, name, lazyValue, LazyJavaAnnotationsKt.resolveAnnotations((LazyJavaResolverContext) (Object) context, (JavaAnnotationOwner) field), ((mb.f_2) ((sb.a_2) context.e).j).c(field));
                        }
                    } else {
                        p8.b_2 context = (p8.b_2) second;
                        mb.b_2 classFinder = ((sb.a_2) context.e).b;
                        hb.f_2 owner = scope.n;
                        fc.b_2 ownerClassId = mc.e_2.f(owner);
                        Intrinsics.checkNotNull(ownerClassId);
                        fc.b_2 classId = ownerClassId.d(name);
                        classFinder.getClass();
                        fc.c_2 packageName = classId.h();
                        Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                        String relativeName = StringsKt.replace(classId.i().b(), '.', '$', false);
                        // This builds a binary class name: nested segments join with '$', and the
                        // package prefix is left out for the root package. For example, package
                        // "a.b" with "Outer.Inner" gives "a.b.Outer$Inner".
                        String className = !packageName.d() ? packageName.b() + "." + relativeName : relativeName;
                        Class loaded = ReflectJavaClassFinderKt.tryLoadClass(classFinder.a, className);
                        nb.s_2 javaClass;
                        // If the class cannot be loaded, result stays null.
                        if (loaded != null) {
                            javaClass = new nb.s_2(loaded);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            tb.i_2 descriptor = new tb.i_2(context, owner, javaClass, null);
                            ((pb.q_2) ((sb.a_2) context.e).s).getClass();
                            result = descriptor;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    tb.q_2 request = (tb.q_2) value;
                    Intrinsics.checkNotNullParameter(request, "request");
                    tb.u_2 scope = (tb.u_2) first;
                    fc.c_2 packageName = scope.o.p;
                    fc.f_2 requestName = request.a;
                    // The class id combines this scope's package with the requested name.
                    fc.b_2 classId = new fc.b_2(packageName, requestName);
                    wb.g_2 javaClass = request.b;
                    p8.b_2 context = (p8.b_2) second;
                    yb.x_2 lookup;
                    // A request that carries a Java class is resolved by that class's own name.
                    // Otherwise it is resolved by the class id.
                    if (javaClass != null) {
                        mb.d_2 finder = (mb.d_2) ((sb.a_2) context.e).c;
                        finder.getClass();
                        String className = ((nb.s_2) javaClass).f().b();
                        Class loaded = ReflectJavaClassFinderKt.tryLoadClass(finder.a, className);
                        if (loaded != null) {
                            mb.c_2 binary = ba.a_2.b(loaded);
                            if (binary != null) {
                                lookup = new yb.x_2(binary);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        lookup = ((mb.d_2) ((sb.a_2) context.e).c).a(classId);
                    }
                    c0_2 binaryClass;
                    if (lookup != null) {
                        binaryClass = lookup.a;
                    } else {
                        binaryClass = null;
                    }
                    fc.b_2 binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = nb.e_2.a(((mb.c_2) binaryClass).a);
                    } else {
                        binaryClassId = null;
                    }
                    // A binary class id that fails this check leaves result null.
                    if (binaryClassId == null || (binaryClassId.b.e().d() && !binaryClassId.c)) {
                        a1_2 lookupResult = tb.s_2.a;
                        if (binaryClass != null) {
                            mb.c_2 kotlinClass = (mb.c_2) binaryClass;
                            // Only binaries of kind CLASS are deserialized. Any other kind yields
                            // the outcome that ends in null.
                            if ((zb.a_2) kotlinClass.b.e == zb.a_2.CLASS) {
                                yb.p_2 deserializer = ((sb.a_2) scope.b.e).d;
                                deserializer.getClass();
                                sc.f_2 classData = deserializer.f(binaryClass);
                                hb.f_2 descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    sc.l_2 components = deserializer.c();
                                    fc.b_2 kotlinClassId = nb.e_2.a(kotlinClass.a);
                                    descriptor = components.t.a(kotlinClassId, classData);
                                }
                                if (descriptor != null) {
                                    lookupResult = new tb.r_2(descriptor);
                                }
                            } else {
                                lookupResult = tb.t_2.a;
                            }
                        }
                        // There are three outcomes. r_2 carries the descriptor, t_2 ends in null,
                        // and s_2 falls back to a Java class. Any other value throws.
                        if (lookupResult instanceof tb.r_2) {
                            result = ((tb.r_2) lookupResult).a;
                        } else if (!(lookupResult instanceof tb.t_2)) {
                            if (!(lookupResult instanceof tb.s_2)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The Java class is loaded by binary name, as in case 2, only when the
                            // request did not supply one.
                            if (javaClass == null) {
                                mb.b_2 classFinder = ((sb.a_2) context.e).b;
                                classFinder.getClass();
                                fc.c_2 classPackage = classId.h();
                                Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                                String relativeName = StringsKt.replace(classId.i().b(), '.', '$', false);
                                String className = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                                Class loaded = ReflectJavaClassFinderKt.tryLoadClass(classFinder.a, className);
                                if (loaded != null) {
                                    javaClass = new nb.s_2(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            fc.c_2 fqName;
                            if (javaClass != null) {
                                fqName = ((nb.s_2) javaClass).f();
                            } else {
                                fqName = null;
                            }
                            // Names at the root are skipped. A descriptor is built only when the
                            // class's parent package equals this fragment's package.
                            if (fqName != null && !fqName.d()) {
                                fc.c_2 parent = fqName.e();
                                i0_2 packageFragment = scope.o;
                                if (Intrinsics.areEqual(parent, packageFragment.p)) {
                                    p8.b_2 ownerContext = (p8.b_2) second;
                                    tb.i_2 descriptor = new tb.i_2(ownerContext, packageFragment, javaClass, null);
                                    ((pb.q_2) ((sb.a_2) ownerContext.e).s).getClass();
                                    result = descriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    // The override map wins. Next comes the array, by index, and then the default
                    // entry.
                    int index = ((Number) value).intValue();
                    xb.q_2 overrides = (xb.q_2) first;
                    xb.c_2 entry;
                    if (overrides != null) {
                        Map entries = overrides.a;
                        if (entries != null) {
                            entry = (xb.c_2) entries.get(index);
                            if (entry != null) {
                                return entry;
                            }
                        }
                    }
                    xb.c_2[] values = (xb.c_2[]) second;
                    // An out-of-range index returns the default entry. For example, with 3 values,
                    // indexes -1 and 3 both fall through to xb.c_2.e.
                    if (index >= 0) {
                        Intrinsics.checkNotNullParameter(values, "<this>");
                        if (index <= values.length - 1) {
                            return values[index];
                        }
                    }
                    entry = xb.c_2.e;
                    return entry;
                }
            case 5:
                {
                    xb.a_2 argument = (xb.a_2) value;
                    Intrinsics.checkNotNullParameter(argument, "it");
                    b1.f_2 holder = (b1.f_2) first;
                    boolean skipResolved = holder.b;
                    zc.e_2 type = argument.a;
                    // With the flag set, an argument whose type resolves here produces null
                    // instead of a list.
                    if (skipResolved) {
                        wc.d0_2 found;
                        if (type != null) {
                            zc.j_2 typeSystem = (zc.j_2) second;
                            wc.s_2 simpleType = typeSystem.m0(type);
                            if (simpleType != null) {
                                found = typeSystem.t(simpleType);
                            } else {
                                found = null;
                            }
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            return result;
                        }
                    }
                    if (type != null) {
                        zc.j_2 typeSystem = (zc.j_2) second;
                        zc.h_2 constructor = typeSystem.N(type);
                        if (constructor != null) {
                            List parameters = typeSystem.d(constructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable argumentIterable = (Iterable) typeSystem.h0(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                // Pairing stops at the shorter of the two sequences, so unmatched
                                // parameters or arguments are dropped.
                                int min = Math.min(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10), CollectionsKt.collectionSizeOrDefault(argumentIterable, 10));
                                ArrayList list = new ArrayList<>(min);
                                // Pairs each type parameter with its type argument.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    z0_2 typeArgument = (z0_2) argumentIterator.next();
                                    zc.i_2 parameter = (zc.i_2) next;
                                    boolean starProjection = typeSystem.h(typeArgument);
                                    z_2 qualifiers = argument.b;
                                    xb.a_2 mapped;
                                    // A star projection keeps the outer qualifiers and has no
                                    // type. Any other argument gets qualifiers combined with its
                                    // own type.
                                    if (starProjection) {
                                        mapped = new xb.a_2(null, qualifiers, parameter);
                                    } else {
                                        wc.y_2 argumentType = typeSystem.q(typeArgument);
                                        pb.a_2 enhancement = ((sb.a_2) ((p8.b_2) holder.d).e).q;
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        z_2 argumentQualifiers = enhancement.b(qualifiers, argumentType.i());
                                        mapped = new xb.a_2(argumentType, argumentQualifiers, parameter);
                                    }
                                    list.add(mapped);
                                }
                                result = list;
                            }
                        }
                    }
                    // The result is null when the type, its constructor or its parameter list is
                    // null.
                    return result;
                }
            case 6:
                {
                    fc.f_2 name = (fc.f_2) value;
                    Intrinsics.checkNotNullParameter(name, "name");
                    z1.h_2 holder = (z1.h_2) first;
                    ac.t_2 entry = (ac.t_2) ((Map) holder.f).get(name);
                    // Names missing from the map yield null.
                    if (entry != null) {
                        uc.i_2 owner = (uc.i_2) second;
                        result = kb.u_2.J0(owner.w.f(), owner, name, (vc.s_2) holder.h, new uc.a_2(owner.w.f(), new IndexedLambda(17, owner, entry)),
                                hb.s0_2.a);
                    }
                    return result;
                }
            case 7:
                {
                    // With id 7, the o field of second is passed.
                    switch (id) {
                        case 7:
                            ((Mutex) first).unlock(((kotlinx.coroutines.sync.c_2) second).o);
                            break;
                        default:
                            ((Mutex) first).unlock(second);
                            break;
                    }
                    return unit;
                }
            // Any id other than 0 to 7 passes second itself.
            default:
                {
                    switch (id) {
                        case 7:
                            ((Mutex) first).unlock(((kotlinx.coroutines.sync.c_2) second).o);
                            break;
                        default:
                            ((Mutex) first).unlock(second);
                            break;
                    }
                    return unit;
                }
        }
    }
}
