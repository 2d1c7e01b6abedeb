/*
 * Implements many callback interfaces at once, and most of its instance methods just return their
 * input, false, an empty list or Unit, alongside unrelated static helpers. The native-library
 * routines share getApkPaths, which lists the base APK and then any splits, and look for entries
 * under lib/<folder>/ in each one. adjustWeatherCode remaps a weather code from precipitation
 * probability and cloud cover using the ranges held in CodeGroups. deleteSurroundingEmojis widens
 * a deletion around the cursor to whole emoji spans, stepping by code points through the two
 * private surrogate-aware helpers. The shared mutable state is the static fields, chiefly the
 * lazily looked-up View flags field used by setViewFlags.
 */
package app.shape;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.arch.core.util.Function;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.SavedStateHandle;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import callback.ChangeCallback;
import callback.ChangeSource;

import codes.CodeGroups;

import com.github.obnevio.simpleweather.R;

import core.ValuePair;

import descriptors.ValueParameter;

import function.InvokeDescriptor;

import input.InputHelper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import mapping.Convertible;

import settings.SummaryProvider;

import summary.SummaryFormatter;

import support.SupportHook;

import kotlin.jvm.functions.Function2;

public class WeatherHelper implements ChangeCallback, SummaryFormatter, SupportHook, Function2, InputHelper,
        SummaryProvider, SupportSQLiteOpenHelper.Factory, Function {

    public static WeatherHelper instance;
    public static WeatherHelper fallbackInstance;

    /**
     * Reflective handle to View's private mViewFlags, filled in on the first setViewFlags call. It
     * stays null when the field does not exist, and setViewFlags then does nothing.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup whether or not it succeeded, so the reflection and its log line
     * are not repeated on later calls.
     */
    public static boolean viewFlagsFieldLookedUp = false;

    /**
     * Validates a range whose toIndex may equal size. A bound outside 0..size throws
     * IndexOutOfBoundsException, and that check runs first; a reversed pair inside the bounds
     * throws IllegalArgumentException; an empty range passes. With size 5, (2, 6) throws the
     * first, (4, 2) throws the second, and (3, 3) is accepted.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Accepts null and swallows an IOException from close, so a cleanup step cannot replace the
     * result or exception already in flight; unchecked exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Leading type parameters with "in" variance become the value parameters of the descriptor
    public static InvokeDescriptor createInvokeDescriptor(FunctionClassDescriptor functionClass, boolean isSuspend) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        // Created before the parameters because each ValueParameter below takes it as its owner;
        // initialize completes it at the end.
        InvokeDescriptor descriptor = new InvokeDescriptor(functionClass, null, 1, isSuspend);
        ReceiverParameterDescriptor containingDeclaration = functionClass.getThisAsReceiverParameter();
        List annotations = CollectionsKt.emptyList();
        List typeParameterList = functionClass.getDeclaredTypeParameters();
        ArrayList leadingParams = new ArrayList<>();
        // For type parameters <in P1, in P2, out R> the run is P1 and P2. A parameter that is not
        // in-variant ends the run even if in-variant parameters follow it.
        for (Object typeParameter : (Iterable) typeParameterList) {
            if (((TypeParameterDescriptor) typeParameter).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            leadingParams.add(typeParameter);
        }
        Iterable indexedParams = CollectionsKt.withIndex(leadingParams);
        // Sized from the run when its size is known, otherwise 10.
        ArrayList newTypeParams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexedParams, 10));

        for (IndexedValue indexedParam : (Iterable<IndexedValue>) indexedParams) {
            int index = indexedParam.getIndex();
            TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) indexedParam.getValue();

            String name = typeParameter.getName().asString();
            Intrinsics.checkNotNullExpressionValue(name, "typeParameter.name.asString()");
            String parameterName;
            // T becomes instance, E becomes receiver, and any other name is lowercased, so P1
            // becomes p1. Locale.ROOT keeps the result the same under every device locale.
            if (Intrinsics.areEqual(name, "T")) {
                parameterName = "instance";
            } else if (Intrinsics.areEqual(name, "E")) {
                parameterName = "receiver";
            } else {
                parameterName = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            Annotations noAnnotations = Annotations.Companion.getEMPTY();
            Name identifier = Name.identifier(parameterName);
            KotlinType defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            SourceElement source = SourceElement.NO_SOURCE;
            // The withIndex position becomes the parameter's index, so parameters keep their
            // declaration order.
            ValueParameter parameter = new ValueParameter(descriptor, null, index, noAnnotations, identifier, defaultType, false, false, false, null, source);
            newTypeParams.add(parameter);
        }

        // The return type is the last declared type parameter, R in the example above, whatever
        // its variance. CollectionsKt.last throws NoSuchElementException on an empty list.
        KotlinType returnType = ((TypeParameterDescriptor) CollectionsKt.last(typeParameterList)).getDefaultType();

        descriptor.initialize(null, containingDeclaration, annotations, annotations, newTypeParams, returnType, 4, DescriptorVisibilities.PUBLIC);
        descriptor.parameterNamesSynthesized = true;
        return descriptor;
    }

    // Opening each APK and searching it are each tried up to five times
    public static ValuePair findLibraryEntry(Context context, String[] folders, String name, Logger logger) {
        // APKs are searched base first, then splits, and the first match is returned, so a copy in
        // the base APK hides one in a split.
        String[] apkPaths = getApkPaths(context);
        int apkPathsLength = apkPaths.length;

        for (int i = 0; i < apkPathsLength; i++) {
            String apkPath = apkPaths[i];
            ZipFile apkFile = null;
            int openTries = 0;
            while (openTries++ < 5) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. A failed open is retried, and after five
                    // failures apkFile stays null and this APK is skipped.
                    apkFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (apkFile != null) {
                int searchTries = 0;
                while (searchTries++ < 5) {
                    int abisLength = folders.length;

                    // Folders are tried in array order on each pass, so earlier folders win: with
                    // folders {arm64-v8a, armeabi-v7a}, the arm64-v8a copy is returned when both
                    // exist.
                    for (int j = 0; j < abisLength; j++) {
                        String folder = folders[j];
                        // File.separatorChar is '/' on Android, giving names such as
                        // lib/arm64-v8a/libfoo.so.
                        String entryName = "lib" + File.separatorChar + folder + File.separatorChar + name;
                        Object[] args = new Object[]{entryName, apkPath};
                        logger.log("Looking for %s in APK %s...", args);
                        ZipEntry entry = apkFile.getEntry(entryName);
                        if (entry != null) {
                            // The ZipFile is left open and handed over inside the ValuePair with
                            // the entry, so closing it falls to the caller.
                            return new ValuePair(12, apkFile, entry);
                        }
                    }
                }
                try {
                    // Reached only when every pass found nothing, so a file that produced a match
                    // is never closed here.
                    apkFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        // null means no APK could be opened or none held the library in any folder.
        return null;
    }

    /**
     * Truncates toward zero instead of rounding: 42.9 gives 42% and -0.5 gives 0%.
     */
    public static String formatPercent(double percent) {
        return (int) percent + "%";
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path line = new Path();
        // Draws one segment from (startX, startY) to (endX, endY), with the arguments used in
        // that order.
        line.moveTo(startX, startY);
        line.lineTo(endX, endY);
        return line;
    }

    public static String[] findNativeLibNames(Context context, String libraryName) {
        String apkLibDirectory = "lib" + File.separatorChar;
        // Matches lib/<folder>/<libraryName>, where the folder part cannot contain a separator, so
        // only files exactly one level under lib/ count. Group 1 captures the folder name.
        String apkLibPattern = apkLibDirectory + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName;
        Pattern pattern = Pattern.compile(apkLibPattern);
        // A set, so a folder present in several APKs is returned once. The array order follows
        // HashSet iteration and is not fixed.
        HashSet<String> result = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        int pathCount = apkPaths.length;
        for (int index = 0; index < pathCount; ++index) {
            String apkPath = apkPaths[index];
            ZipFile apkFile;
            Enumeration entries;
            try {
                apkFile = new ZipFile(new File(apkPath), 1);
                entries = apkFile.entries();
            } catch (IOException ignored) {
                continue;
            }

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                Matcher matcher = pattern.matcher(entry.getName());
                // matches() needs the whole entry name to fit, so for libfoo.so an entry
                // lib/x86/libfoo.so.bak is not counted.
                if (matcher.matches()) {
                    result.add(matcher.group(1));
                }
            }
            closeQuietly(apkFile);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Yields sourceDir followed by each split path in order, splits + 1 entries in all; a null or
     * empty split array gives only sourceDir. Both native-library searches rely on this order.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo.splitSourceDirs != null && appInfo.splitSourceDirs.length != 0) {
            String[] result = new String[appInfo.splitSourceDirs.length + 1];
            result[0] = appInfo.sourceDir;
            System.arraycopy(appInfo.splitSourceDirs, 0, result, 1, appInfo.splitSourceDirs.length);
            return result;
        } else {
            return new String[]{appInfo.sourceDir};
        }
    }


    /**
     * Returns the listener unchanged. Like the other input methods down to setIgnored, it leaves
     * editing behaviour as it is.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public boolean hasSpans(Spannable editable) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setIgnored(boolean ignore) {
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        EditTextPreference pref = (EditTextPreference) preference;
        // TextUtils.isEmpty covers both null and the empty string, which show the not_set string;
        // any other text is shown as stored. The cast throws ClassCastException for anything that
        // is not an EditTextPreference.
        return TextUtils.isEmpty(pref.getText()) ? pref.getContext().getString(R.string.not_set) : pref.getText();
    }

    @Override
    public void onPreferenceChanged(ChangeSource preference, boolean changed) {

    }

    public int adjustWeatherCode(double pop, double cloudCover, int weatherCode) {
        IntRange drizzle = CodeGroups.drizzle;
        // Each group test is inclusive at both ends via getFirst and getLast. A code that falls
        // inside any group leaves the nesting and is decided by the pop and cloud-cover rules
        // after it.
        if (weatherCode > drizzle.getLast() || drizzle.getFirst() > weatherCode) {
            IntRange rain = CodeGroups.rain;
            if (weatherCode > rain.getLast() || rain.getFirst() > weatherCode) {
                IntRange snow = CodeGroups.snow;
                if (weatherCode > snow.getLast() || snow.getFirst() > weatherCode) {
                    IntRange rainShowers = CodeGroups.rainShowers;
                    if (weatherCode > rainShowers.getLast() || rainShowers.getFirst() > weatherCode) {
                        IntRange snowShowers = CodeGroups.snowShowers;
                        if (weatherCode > snowShowers.getLast() || snowShowers.getFirst() > weatherCode) {
                            IntRange thunderstorm = CodeGroups.thunderstorm;
                            if (weatherCode > thunderstorm.getLast() || thunderstorm.getFirst() > weatherCode) {
                                IntRange thunderstormWithHail = CodeGroups.thunderstormWithHail;
                                if (weatherCode > thunderstormWithHail.getLast() || thunderstormWithHail.getFirst() > weatherCode) {
                                    IntRange dryCodes = CodeGroups.dryCodes;
                                    // Reached only when weatherCode is in none of the seven groups; it
                                    // gains 500 only inside dryCodes with pop of at least
                                    // 25.
                                    if (weatherCode <= dryCodes.getLast() && dryCodes.getFirst() <= weatherCode && pop >= 25.0) {
                                        weatherCode += 500;
                                    }
                                    // Codes outside the groups return here, so cloudCover never
                                    // affects them, and a code that is also outside dryCodes comes
                                    // back unchanged.
                                    return weatherCode;
                                }
                            }
                        }
                    }
                }
            }
        }

        // With pop 24, cloudCover 50 gives 2; with pop 26, cloudCover 50 adds
        // 100, and 70 leaves weatherCode unchanged.
        if (pop < 25.0) {
            // Low pop replaces the precipitation code with a sky state: under 30 gives the first
            // skyStates code, under 65 gives 2, and 65 or more gives 3.
            if (cloudCover < 30.0) {
                weatherCode = CodeGroups.skyStates.getFirst();
            } else if (cloudCover < 65.0) {
                weatherCode = 2;
            } else {
                weatherCode = 3;
            }
        } else if (cloudCover < 65.0) {
            weatherCode += 100;
        }
        return weatherCode;
    }

    @Override
    public Object invoke(Object context, Object continuation) {
        // Completes at once with Unit.INSTANCE and never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public boolean shouldIgnore(ChangeSource preference) {
        return false;
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod original) {
        return original;
    }

    public void setAllCaps(boolean allCaps) {}

    public void setEnabled(boolean enabled) {}

    public boolean isEnabled() {
        return false;
    }

    /**
     * Looks up View.mViewFlags through reflection once and afterwards only writes through the
     * cached Field. When the field is missing or access fails, the view is left untouched.
     */
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFieldLookedUp) {
            try {
                Field field = View.class.getDeclaredField("mViewFlags");
                field.setAccessible(true);
                viewFlagsField = field;
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldLookedUp = true;
        }
        if (viewFlagsField != null) {
            try {
                // flags is ORed in whole, so any bits of it outside 0xC are set too. With current
                // flags 0x1C and flags 0x4, the result is 0x10 | 0x4 = 0x14.
                int currentFlags = viewFlagsField.getInt(view);
                // replaces the visibility bits (mask 0xC) with the given flags
                viewFlagsField.setInt(view, currentFlags & ~12 | flags);
            } catch (IllegalAccessException iae) {
            }
        }
    }

    public InputFilter[] processFilters(InputFilter[] inputFilters) {
        return inputFilters;
    }

    @Override
    public Object apply(Object input) {
        // Returns a new list with each element replaced by its convert() result, in the same
        // order. Null input gives null, and an element that is not Convertible throws
        // ClassCastException.
        List list = (List) input;
        if (list == null) {
            return null;
        }
        ArrayList converted = new ArrayList(list.size());
        for (Object it : list) {
            converted.add(((Convertible) it).convert());
        }
        return converted;
    }

    @Override
    public CharSequence summary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // Follows the same rule as getSummary: a null or empty value shows not_set. Otherwise the
        // stored value is shown, not its display entry.
        if (TextUtils.isEmpty(listPreference.getValue())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getValue();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes the configuration's context, name, callback and no-backup flag to the
        // framework-backed helper; each call builds a new helper.
        return new FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory
        );
    }

    public Signature[] getSignatures(PackageManager pm, String providerPackage) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when providerPackage is not installed; the returned array
        // holds the package's signing certificates.
        return pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
    }

    public List<ResolveInfo> queryResolveInfos(PackageManager packageManager, Intent intent) {
        return Collections.emptyList();
    }

    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        // Throws on every call. queryResolveInfos here always returns an empty list, so this class
        // produces no ResolveInfo to pass in.
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public static long currentHourStartTime() {
        long time = Calendar.getInstance().getTimeInMillis();
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
        // The result is in epoch seconds, not milliseconds, floored to a multiple of 3600:
        // 1,000,003,725 becomes 1,000,000,800. Epoch time has no zone, so the boundary is a UTC
        // hour, which differs from the local hour start in zones with a half-hour offset.
        return seconds - seconds % 3600;
    }

    /**
     * With no saved state, every key of defaultState is copied into a new handle, or an empty
     * handle is made when both bundles are null. When saved state is present it takes precedence,
     * and defaultState is ignored.
     */
    public static SavedStateHandle createSavedStateHandle(Bundle savedState, Bundle defaultState) {
        if (savedState == null) {
            if (defaultState == null) {
                return new SavedStateHandle();
            }
            HashMap<String, Object> map = new HashMap<>();
            for (String key : defaultState.keySet()) {
                map.put(key, defaultState.get(key));
            }
            return new SavedStateHandle(map);
        }
        ArrayList keys = savedState.getParcelableArrayList("keys");
        ArrayList values = savedState.getParcelableArrayList("values");
        // Saved state must carry parallel keys and values lists of equal length. A missing list or
        // a size mismatch is rejected rather than partly restored.
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        // Keeps the saved key order; when a key repeats, the later value replaces the earlier one.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            map.put((String) keys.get(i), values.get(i));
        }
        return new SavedStateHandle(map);
    }

    /**
     * Acts only on a collapsed cursor. It widens the range by beforeLength behind and afterLength
     * ahead, and if any EmojiSpan overlaps that range, it deletes the range stretched to cover
     * every such span whole and returns true. It returns false and deletes nothing on null
     * arguments, negative lengths, a missing or non-empty selection, a broken surrogate pair, or
     * no emoji in range.
     */
    public static boolean deleteSurroundingEmojis(
            InputConnection inputConnection,
            Editable editable,
            int beforeLength,
            int afterLength,
            boolean inCodePoints
    ) {
        if (editable == null || inputConnection == null) {
            return false;
        }
        if (beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Forward stepping is skipped once the backward step has failed, since -1 already ends
            // the call below.
            selectionStart = backwardCodePoint(editable, selectionStart, beforeLength);
            if (selectionStart != -1) {
                selectionEnd = forwardCodePoint(editable, selectionEnd, afterLength);
            }
        } else {
            // In char mode the range is clamped to the text: cursor 3 with beforeLength 5 starts
            // at 0.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        EmojiSpan[] emojiSpans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {
            // Example: for a two-char emoji at 1..3 with the cursor at 3 and beforeLength 1 in
            // char mode, the range is 2..3, and this loop widens it to 1..3 so no half pair
            // remains.
            for (EmojiSpan i : emojiSpans) {
                int spanStart = editable.getSpanStart(i);
                int spanEnd = editable.getSpanEnd(i);
                selectionStart = Math.min(spanStart, selectionStart);
                selectionEnd = Math.max(spanEnd, selectionEnd);
            }
            selectionStart = Math.max(selectionStart, 0);
            selectionEnd = Math.min(selectionEnd, editable.length());
            // Wrapping the delete in a batch edit lets the input method see it as one change.
            inputConnection.beginBatchEdit();
            editable.delete(selectionStart, selectionEnd);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    // Moves back by the given number of code points; -1 on an invalid offset or a broken surrogate pair.
    private static int backwardCodePoint(CharSequence text, int start, int numCodePoints) {
        int offset = start;
        // A negative count acts as 0, so start itself is returned when it is a valid offset.
        int remaining = Math.max(numCodePoints, 0);
        int length = text.length();
        if (offset < 0 || length < offset || remaining < 0) {
            return -1;
        }
        boolean waitingHighSurrogate = false;
        while (true) {
            if (remaining == 0) {
                return offset;
            }
            offset--;
            if (offset < 0) {
                // Running past the start returns 0, or -1 when a low surrogate was read without
                // its high half.
                return waitingHighSurrogate ? -1 : 0;
            }
            char c = text.charAt(offset);
            if (waitingHighSurrogate) {
                if (!Character.isHighSurrogate(c)) {
                    return -1;
                }
                waitingHighSurrogate = false;
                remaining--;
            } else if (!Character.isSurrogate(c)) {
                remaining--;
            } else if (Character.isHighSurrogate(c)) {
                return -1;
            } else {
                // Walking backward, a low surrogate is met first, and only the completed pair
                // counts as one code point. For text "a" followed by one surrogate pair (length
                // 3), stepping from offset 3 with count 1 stops at 1, and count 2 stops at 0.
                waitingHighSurrogate = true;
            }
        }
    }

    // Moves forward by the given number of code points; -1 on an invalid offset or a broken surrogate pair.
    private static int forwardCodePoint(CharSequence text, int start, int numCodePoints) {
        int offset = start;
        int remaining = Math.max(numCodePoints, 0);
        int length = text.length();
        if (offset < 0 || length < offset || remaining < 0) {
            return -1;
        }
        boolean waitingLowSurrogate = false;
        while (true) {
            if (remaining == 0) {
                return offset;
            }
            if (offset >= length) {
                // Running past the end returns length, or -1 when a high surrogate was read
                // without its low half.
                return waitingLowSurrogate ? -1 : length;
            }
            char c = text.charAt(offset);
            if (waitingLowSurrogate) {
                if (!Character.isLowSurrogate(c)) {
                    return -1;
                }
                waitingLowSurrogate = false;
                remaining--;
                offset++;
            } else if (!Character.isSurrogate(c)) {
                remaining--;
                offset++;
            } else if (Character.isLowSurrogate(c)) {
                return -1;
            } else {
                // The high half is passed but counts only together with its low partner. For one
                // surrogate pair followed by "b", count 1 from 0 gives 2, and count 5 gives 3, the
                // length.
                offset++;
                waitingLowSurrogate = true;
            }
        }
    }

    public static String nativeLibFileName(String name) {
        // Names already in the lib…so form are kept. Others go through System.mapLibraryName,
        // which on Android turns foo into libfoo.so and libfoo into liblibfoo.so.
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        } else {
            return System.mapLibraryName(name);
        }
    }
}
