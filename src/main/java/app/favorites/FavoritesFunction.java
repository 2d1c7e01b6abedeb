/*
 * Bundles eight one-argument function bodies into one Function1 class, and the id field chooses
 * which body runs. The two captured objects change type with the id. Id 0 wires a favorites pager,
 * its adapter and a tab-dot indicator into a fragment. Ids 1 to 6 serve Kotlin reflection
 * descriptor lookups: accessor methods, nested or enum-entry classes, package-level classes, type
 * qualifiers by index, type arguments with default qualifiers, and deserialized enum entries. Id 7
 * and any other id unlock a Mutex. Each body casts first, second and the argument to the types it
 * expects, so a capture of the wrong type for the id throws ClassCastException at the cast.
 */
package app.favorites;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.databinding.FragmentFavoritesBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import reflect.KotlinClassLookupResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.text.StringsKt;

import kotlinx.coroutines.sync.Mutex;

import adapters.FavoritesPagerAdapter;
import tabs.PagerAdapterObserver;
import tabs.ScrollStateHolder;

public final class FavoritesFunction extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. Ids 0 to 6 each have their own body, while 7 and every value
     * outside 0 to 7 take the mutex unlock path.
     */
    public final int id;
    /**
     * Primary capture, by id: the fragment, function descriptor, class member scope, package
     * scope, enhancement info (may be null), signature parts, enum entry holder, or Mutex.
     */
    public final Object first;
    /**
     * Secondary capture, by id: the activity, class member scope, resolver context (ids 2 and 3),
     * qualifier array, type system context, owning class descriptor, or the lock owner or waiter.
     */
    public final Object second;

    public FavoritesFunction(int id, Object first, Object second) {
        // Arity 1 for Kotlin's Lambda base, matching the single-argument invoke.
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
        // Stays null unless a branch assigns it, so the lookup cases return null when nothing is
        // found.
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    // The adapter is rebuilt from the given list on every call, replacing any
                    // adapter the fragment held before.
                    List favorites = (List) value;
                    Intrinsics.checkNotNullParameter(favorites, "favorites");
                    FavoritesFragment fragment = (FavoritesFragment) first;
                    fragment.adapter = new FavoritesPagerAdapter(fragment, favorites);
                    Object binding = fragment.getBinding();
                    // The fragment's view binding must exist when this runs; a null binding makes
                    // checkNotNull throw NullPointerException.
                    Intrinsics.checkNotNull(binding);
                    ViewPager2 viewPager2 = ((FragmentFavoritesBinding) binding).viewPagerFavorites;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPagerFavorites");
                    fragment.viewPager = viewPager2;
                    FavoritesPagerAdapter favoritesPagerAdapter = fragment.adapter;
                    // The fragment fields are re-read and null-checked like Kotlin lateinit
                    // properties; the helper throws, so the throw null after it is never reached.
                    if (favoritesPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter must be set before the mediator below attaches, because
                    // attaching reads tabsPager.getAdapter() and throws when it is null.
                    viewPager2.setAdapter(favoritesPagerAdapter);
                    ViewPager2 pager = fragment.viewPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // ViewPager2 keeps one page on each side of the current one created while off
                    // screen.
                    pager.setOffscreenPageLimit(1);
                    // The tab layout belongs to the activity's layout rather than the fragment's
                    // binding, so it is looked up through the activity.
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
                    tabs.TabMediator mediator = new tabs.TabMediator(tabLayout, tabsPager, strategy);
                    // A mediator may be attached only once, and only to a pager that already has
                    // an adapter. The adapter is stored on the mediator for the observer
                    // registration below.
                    if (mediator.attached) {
                        throw new IllegalStateException("TabLayoutMediator is already attached");
                    }
                    if ((mediator.adapter = tabsPager.getAdapter()) == null) {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    }
                    mediator.attached = true;
                    // Two-way sync: page changes update the tab layout, and tab selections move
                    // the pager.
                    tabs.TabLayoutOnPageChangeCallback pageChangeCallback = new tabs.TabLayoutOnPageChangeCallback(tabLayout);
                    tabsPager.registerOnPageChangeCallback(pageChangeCallback);
                    tabs.ViewPagerOnTabSelectedListener tabSelectedListener = new tabs.ViewPagerOnTabSelectedListener(tabsPager, true);
                    tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    // The adapter data observer is tied to the mediator, so the tabs can follow
                    // changes in the adapter's data.
                    PagerAdapterObserver dataObserver = new PagerAdapterObserver(2, mediator);
                    mediator.adapter.registerAdapterDataObserver(dataObserver);
                    // Tabs are created from the adapter's current items first, and only then is
                    // the indicator placed.
                    mediator.populateTabsFromPagerAdapter();
                    // Aligns the indicator with the pager's current page at offset 0 and updates
                    // both the selected tab and the indicator position.
                    tabLayout.setScrollPosition(tabsPager.getCurrentItem(), 0.0F, true, true);
                    return unit;
                }
            case 1:
                {
                    Name accessorName = (Name) value;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    SimpleFunctionDescriptor function = (SimpleFunctionDescriptor) first;
                    Collection collection;
                    // When the accessor name equals the function's own name, the result comes from
                    // the function alone, with no scope lookup.
                    if (Intrinsics.areEqual(function.getName(), accessorName)) {
                        collection = CollectionsKt.listOf(function);
                    } else {
                        reflect.LazyJavaClassMemberScope scope = (reflect.LazyJavaClassMemberScope) second;
                        // Otherwise the result lists the methods declared under that name in this
                        // scope, followed by those found in supertypes. plus concatenates, so a
                        // method present in both lists appears twice.
                        ArrayList list = reflect.LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic(scope, accessorName);
                        collection = CollectionsKt.plus(reflect.LazyJavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic(scope, accessorName), list);
                    }
                    return collection;
                }
            case 2:
                {
                    Name name = (Name) value;
                    Intrinsics.checkNotNullParameter(name, "name");
                    reflect.LazyJavaClassMemberScope scope = (reflect.LazyJavaClassMemberScope) first;
                    // Nested class names win over enum entries. A name found in the nested class
                    // index is resolved as a Java class, and only other names are checked in the
                    // enum entry index. A name found in neither index yields null.
                    if (!scope.nestedClassIndex.invoke().contains(name)) {
                        JavaField field = scope.enumEntryIndex.invoke().get(name);
                        if (field != null) {
                            LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                            StorageManager storage = context.getStorageManager();
                            // The enum's member names are wrapped in a storage-managed lazy value,
                            // so they are computed on first access and not here.
                            reflect.EnumMemberNames valuesFactory = new reflect.EnumMemberNames(scope, 2);
                            LockBasedStorageManager lockedStorage = (LockBasedStorageManager) storage;
                            // getClass() throws NullPointerException if the storage manager is
                            // null; the value it returns is unused.
                            lockedStorage.getClass();
                            reflect.LockBasedNotNullLazyValue lazyValue = new reflect.LockBasedNotNullLazyValue(lockedStorage, valuesFactory);
                            // The synthetic enum-entry descriptor takes its annotations and its
                            // source element from the enum field.
                            result = EnumEntrySyntheticClassDescriptor.create(context.getStorageManager(), scope.ownerDescriptor, name, lazyValue, LazyJavaAnnotationsKt.resolveAnnotations(context, field), context.getComponents().getSourceElementFactory().source(field));
                        }
                    } else {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                        reflect.ReflectJavaClassFinder classFinder = (reflect.ReflectJavaClassFinder) context.getComponents().getFinder();
                        ClassDescriptor owner = scope.ownerDescriptor;
                        ClassId ownerClassId = DescriptorUtilsKt.getClassId(owner);
                        // The owner must have a class id; a null here throws NullPointerException
                        // before the nested id is built.
                        Intrinsics.checkNotNull(ownerClassId);
                        ClassId classId = ownerClassId.createNestedClassId(name);
                        classFinder.getClass();
                        FqName packageName = classId.getPackageFqName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                        // Builds the JVM binary name. For example, package a.b with relative name
                        // Outer.Inner gives a.b.Outer$Inner, and the root package gives just
                        // Outer$Inner.
                        String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
                        String className = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                        Class loaded = ReflectJavaClassFinderKt.tryLoadClass(classFinder.classLoader, className);
                        ReflectJavaClass javaClass;
                        if (loaded != null) {
                            javaClass = new ReflectJavaClass(loaded);
                        } else {
                            javaClass = null;
                        }
                        // When the class cannot be loaded, javaClass stays null and so does the
                        // result.
                        if (javaClass != null) {
                            LazyJavaClassDescriptor descriptor = new LazyJavaClassDescriptor(context, owner, javaClass, null);
                            context.getComponents().getJavaClassesTracker().getClass();
                            result = descriptor;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    // Resolves a class requested by name within a package scope. A Kotlin binary
                    // class is tried first, and a Java class is the fallback.
                    reflect.FindClassRequest request = (reflect.FindClassRequest) value;
                    Intrinsics.checkNotNullParameter(request, "request");
                    reflect.LazyJavaPackageScope scope = (reflect.LazyJavaPackageScope) first;
                    FqName packageName = scope.ownerDescriptor.getFqName();
                    Name requestName = request.name;
                    // Built from the package and the requested name, so this id always names a
                    // top-level class of this package.
                    ClassId classId = new ClassId(packageName, requestName);
                    JavaClass javaClass = request.javaClass;
                    LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                    KotlinClassFinder.Result.KotlinClass lookup;
                    // When the request already carries a Java class, the Kotlin binary is loaded
                    // by that class's qualified name; otherwise the Kotlin class finder is asked
                    // by classId.
                    if (javaClass != null) {
                        reflect.ReflectKotlinClassFinder finder = (reflect.ReflectKotlinClassFinder) context.getComponents().getKotlinClassFinder();
                        finder.getClass();
                        String className = javaClass.getFqName().asString();
                        Class loaded = ReflectJavaClassFinderKt.tryLoadClass(finder.classLoader, className);
                        if (loaded != null) {
                            ReflectKotlinClass binary = ReflectKotlinClass.Factory.create(loaded);
                            if (binary != null) {
                                lookup = new KotlinClassFinder.Result.KotlinClass(binary, null);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        lookup = ((reflect.ReflectKotlinClassFinder) context.getComponents().getKotlinClassFinder()).findKotlinClassOrContent(classId);
                    }
                    KotlinJvmBinaryClass binaryClass;
                    if (lookup != null) {
                        binaryClass = lookup.getKotlinJvmBinaryClass();
                    } else {
                        binaryClass = null;
                    }
                    ClassId binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = ReflectClassUtilKt.getClassId(((ReflectKotlinClass) binaryClass).getKlass());
                    } else {
                        binaryClassId = null;
                    }
                    // Continues only when no binary class was found, or when the one found is
                    // top-level and not local. A binary class for a nested or local class leaves
                    // the result null.
                    if (binaryClassId == null || (binaryClassId.getRelativeClassName().parent().isRoot() && !binaryClassId.isLocal())) {
                        KotlinClassLookupResult lookupResult = reflect.LookupNotFound.INSTANCE;
                        if (binaryClass != null) {
                            ReflectKotlinClass kotlinClass = (ReflectKotlinClass) binaryClass;
                            // Only headers of kind CLASS are deserialized. Any other kind makes
                            // the result LookupSyntheticClass, which ends in null.
                            if (kotlinClass.getClassHeader().getKind() == KotlinClassHeader.Kind.CLASS) {
                                DeserializedDescriptorResolver deserializer = scope.c.getComponents().getDeserializedDescriptorResolver();
                                deserializer.getClass();
                                ClassData classData = deserializer.readClassData$descriptors_jvm(binaryClass);
                                ClassDescriptor descriptor;
                                // If the class data cannot be read, or deserialization gives null,
                                // lookupResult stays LookupNotFound and the Java fallback below
                                // runs.
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    DeserializationComponents components = deserializer.getComponents();
                                    ClassId kotlinClassId = ReflectClassUtilKt.getClassId(kotlinClass.getKlass());
                                    descriptor = components.getClassDeserializer().deserializeClass(kotlinClassId, classData);
                                }
                                if (descriptor != null) {
                                    lookupResult = new reflect.LookupFound(descriptor);
                                }
                            } else {
                                lookupResult = reflect.LookupSyntheticClass.INSTANCE;
                            }
                        }
                        // There are three outcomes. LookupFound carries the descriptor, LookupSyntheticClass
                        // ends in null, and LookupNotFound falls back to a Java class. Any other value
                        // throws.
                        if (lookupResult instanceof reflect.LookupFound) {
                            result = ((reflect.LookupFound) lookupResult).descriptor;
                        } else if (!(lookupResult instanceof reflect.LookupSyntheticClass)) {
                            if (!(lookupResult instanceof reflect.LookupNotFound)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // A request without a Java class loads one by binary name, which is
                            // built the same way as in the nested-class branch of id 2.
                            if (javaClass == null) {
                                reflect.ReflectJavaClassFinder classFinder = (reflect.ReflectJavaClassFinder) context.getComponents().getFinder();
                                classFinder.getClass();
                                FqName classPackage = classId.getPackageFqName();
                                Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                                String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
                                String className = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                                Class loaded = ReflectJavaClassFinderKt.tryLoadClass(classFinder.classLoader, className);
                                if (loaded != null) {
                                    javaClass = new ReflectJavaClass(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            FqName fqName;
                            if (javaClass != null) {
                                fqName = javaClass.getFqName();
                            } else {
                                fqName = null;
                            }
                            // The Java class is accepted only when its parent name equals this
                            // package's name. For example, in package a.b the class a.b.C is
                            // accepted, while a.b.C.D (parent a.b.C) or a class in the root
                            // package yields null.
                            if (fqName != null && !fqName.isRoot()) {
                                FqName parent = fqName.parent();
                                LazyJavaPackageFragment packageFragment = scope.ownerDescriptor;
                                if (Intrinsics.areEqual(parent, packageFragment.getFqName())) {
                                    LazyJavaResolverContext ownerContext = (LazyJavaResolverContext) second;
                                    LazyJavaClassDescriptor descriptor = new LazyJavaClassDescriptor(ownerContext, packageFragment, javaClass, null);
                                    ownerContext.getComponents().getJavaClassesTracker().getClass();
                                    result = descriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    // Returns the qualifiers for a type position index. An entry in the override
                    // map wins, then the positional array, then the default.
                    int index = ((Number) value).intValue();
                    TypeEnhancementInfo overrides = (TypeEnhancementInfo) first;
                    JavaTypeQualifiers entry;
                    // A null TypeEnhancementInfo, a null map or a missing key all fall through to
                    // the array.
                    if (overrides != null) {
                        Map<Integer, JavaTypeQualifiers> entries = overrides.getMap();
                        if (entries != null) {
                            entry = entries.get(index);
                            if (entry != null) {
                                return entry;
                            }
                        }
                    }
                    JavaTypeQualifiers[] values = (JavaTypeQualifiers[]) second;
                    // An out-of-range index returns the default entry. For example, with 3 values,
                    // indexes -1 and 3 both fall through to JavaTypeQualifiers NONE.
                    if (index >= 0) {
                        Intrinsics.checkNotNullParameter(values, "<this>");
                        if (index <= values.length - 1) {
                            return values[index];
                        }
                    }
                    entry = JavaTypeQualifiers.Companion.getNONE();
                    return entry;
                }
            case 5:
                {
                    // Expands one type and its default qualifiers into a list with one entry per
                    // type argument, and each entry carries the matching type parameter.
                    reflect.TypeAndDefaultQualifiers argument = (reflect.TypeAndDefaultQualifiers) value;
                    Intrinsics.checkNotNullParameter(argument, "it");
                    reflect.SignatureParts holder = (reflect.SignatureParts) first;
                    boolean skipResolved = holder.skipRawTypeArguments;
                    KotlinTypeMarker type = argument.type;
                    // With skipRawTypeArguments set, a type that is a raw flexible type returns
                    // null, so its arguments are never visited.
                    if (skipResolved) {
                        RawType found;
                        if (type != null) {
                            reflect.RawTypeSystemContext typeSystem = (reflect.RawTypeSystemContext) second;
                            FlexibleTypeMarker flexibleType = typeSystem.asFlexibleType(type);
                            if (flexibleType != null) {
                                found = typeSystem.asRawType(flexibleType);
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
                    // A null type, constructor or parameter list also yields null rather than an
                    // empty list.
                    if (type != null) {
                        reflect.RawTypeSystemContext typeSystem = (reflect.RawTypeSystemContext) second;
                        TypeConstructorMarker constructor = typeSystem.typeConstructor(type);
                        if (constructor != null) {
                            List parameters = typeSystem.getParameters(constructor);
                            if (parameters != null) {
                                Iterable parameterIterable = parameters;
                                Iterable argumentIterable = typeSystem.getArguments(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                // collectionSizeOrDefault uses 10 for an iterable that is not a
                                // Collection. The capacity is only a hint, because pairing stops
                                // at the shorter side: 2 parameters and 3 arguments give 2
                                // entries.
                                int min = Math.min(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10), CollectionsKt.collectionSizeOrDefault(argumentIterable, 10));
                                ArrayList list = new ArrayList<>(min);
                                // Pairs each type parameter with its type argument.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    TypeArgumentMarker typeArgument = (TypeArgumentMarker) argumentIterator.next();
                                    TypeParameterMarker parameter = (TypeParameterMarker) next;
                                    boolean starProjection = typeSystem.isStarProjection(typeArgument);
                                    JavaTypeQualifiersByElementType qualifiers = argument.defaultQualifiers;
                                    reflect.TypeAndDefaultQualifiers mapped;
                                    // A star projection has no type of its own, so its entry
                                    // carries null and the parent's default qualifiers unchanged.
                                    // Other arguments merge those defaults with qualifiers read
                                    // from their own annotations.
                                    if (starProjection) {
                                        mapped = new reflect.TypeAndDefaultQualifiers(null, qualifiers, parameter);
                                    } else {
                                        KotlinType argumentType = (KotlinType) typeSystem.getType(typeArgument);
                                        AnnotationTypeQualifierResolver enhancement = holder.containerContext.getComponents().getAnnotationTypeQualifierResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        JavaTypeQualifiersByElementType argumentQualifiers = enhancement.extractAndMergeDefaultQualifiers(qualifiers, argumentType.getAnnotations());
                                        mapped = new reflect.TypeAndDefaultQualifiers(argumentType, argumentQualifiers, parameter);
                                    }
                                    list.add(mapped);
                                }
                                result = list;
                            }
                        }
                    }
                    return result;
                }
            case 6:
                {
                    Name name = (Name) value;
                    Intrinsics.checkNotNullParameter(name, "name");
                    reflect.EnumEntryClassDescriptors holder = (reflect.EnumEntryClassDescriptors) first;
                    // Looks up a deserialized enum entry by name; a name without an entry proto
                    // yields null.
                    ProtoBuf.EnumEntry entry = holder.enumEntryProtos.get(name);
                    if (entry != null) {
                        DeserializedClassDescriptor owner = (DeserializedClassDescriptor) second;
                        // The entry descriptor shares the holder's enum member names and has no
                        // source element. Its annotations are wrapped in DeserializedAnnotations
                        // over the owner's storage manager, built from the owner and the entry
                        // proto.
                        result = EnumEntrySyntheticClassDescriptor.create(owner.getC().getStorageManager(), owner, name, holder.enumMemberNames, new DeserializedAnnotations(owner.getC().getStorageManager(), new IndexedLambda(17, owner, entry)),
                                SourceElement.NO_SOURCE);
                    }
                    return result;
                }
            case 7:
                {
                    // With id 7, the owner held by second is passed.
                    switch (id) {
                        case 7:
                            ((Mutex) first).unlock(((MutexWaiter) second).owner);
                            break;
                        default:
                            ((Mutex) first).unlock(second);
                            break;
                    }
                    return unit;
                }
            default:
                {
                    // Any id outside 0 to 7 lands here. Since the id is never 7 in this branch,
                    // the inner default runs and passes second itself as the owner to unlock.
                    switch (id) {
                        case 7:
                            ((Mutex) first).unlock(((MutexWaiter) second).owner);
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
