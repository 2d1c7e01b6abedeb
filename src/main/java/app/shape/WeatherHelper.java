package app.shape;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Path;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import annotations.AnnotationSet;
import annotations.AnnotationSets;

import callback.ChangeCallback;
import callback.ChangeSource;

import codes.CodeGroups;

import com.github.obnevio.simpleweather.R;
import com.google.android.gms.internal.measurement.m3_2;

import coroutine.ContinuationHandle;

import declarations.AccessLevels;
import declarations.SourceRef;
import declarations.SourceRefs;
import declarations.TypeParameter;

import descriptors.ReceiverParameter;
import descriptors.ValueParameter;

import function.FunctionClass;
import function.InvokeDescriptor;

import input.InputHelper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import logging.Logger;

import naming.Identifier;

import ranges.ClosedSpan;
import ranges.Span;

import result.Done;

import scope.TaskScope;

import stdlib.Checks;
import stdlib.CollectionOps;
import stdlib.CollectionSizes;
import stdlib.EmptyItems;
import stdlib.IndexedItem;
import stdlib.IndexedItems;

import summary.SummaryFormatter;

import support.SupportHook;
import support.Texts;

import task.SuspendTask;

import typesystem.BasicType;
import typesystem.VarianceKind;

public class WeatherHelper implements ChangeCallback, SummaryFormatter, SupportHook, SuspendTask, InputHelper {

    public static WeatherHelper instance;

    /**
     * A range outside [0, size] throws IndexOutOfBoundsException, an inverted one throws
     * IllegalArgumentException, and an empty range passes: (2,5,4) and (3,2,4) throw, (4,4,4)
     * passes.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Texts.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * A null argument is ignored and IOException is swallowed; other exceptions still propagate.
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
    public static InvokeDescriptor createFunctionClassDescriptor(FunctionClass functionClass, boolean isSuspend) {
        Checks.checkParameterNotNull(functionClass, "functionClass");
        InvokeDescriptor descriptor = new InvokeDescriptor(functionClass, null, 1, isSuspend);
        ReceiverParameter containingDeclaration = functionClass.getThisReceiver();
        EmptyItems annotations = EmptyItems.INSTANCE;
        List typeParameterList = functionClass.typeParameters;
        ArrayList leadingParams = new ArrayList<>();
        // Stops at the first parameter whose variance is not IN, so variances in, in, out, in
        // yield two value parameters.
        for (Object typeParameter : (Iterable) typeParameterList) {
            if (((TypeParameter) typeParameter).getVariance() != VarianceKind.IN_VARIANCE) {
                break;
            }
            leadingParams.add(typeParameter);
        }
        IndexedItems indexedParams = CollectionOps.indexed(leadingParams);
        ArrayList newTypeParams = new ArrayList<>(CollectionSizes.sizeOrDefault(indexedParams, 10));

        for (IndexedItem indexedParam : (Iterable<IndexedItem>) indexedParams) {
            int index = indexedParam.index;
            TypeParameter typeParameter = (TypeParameter) indexedParam.value;

            String name = typeParameter.getName().asString();
            Checks.checkExpressionNotNull(name, "typeParameter.name.asString()");
            String parameterName;
            // T and E get fixed names; other names are lowercased with Locale.ROOT so the result
            // does not depend on the device locale.
            if (Checks.areEqual(name, "T")) {
                parameterName = "instance";
            } else if (Checks.areEqual(name, "E")) {
                parameterName = "receiver";
            } else {
                parameterName = name.toLowerCase(Locale.ROOT);
                Checks.checkExpressionNotNull(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            AnnotationSet noAnnotations = AnnotationSets.EMPTY;
            Identifier identifier = Identifier.of(parameterName);
            BasicType defaultType = typeParameter.getDefaultType();
            Checks.checkExpressionNotNull(defaultType, "typeParameter.defaultType");
            SourceRef source = SourceRefs.NONE;
            // The index is the position within the leading IN prefix, so parameters are numbered
            // from 0 with no gaps.
            ValueParameter parameter = new ValueParameter(descriptor, null, index, noAnnotations, identifier, defaultType, false, false, false, null, source);
            newTypeParams.add(parameter);
        }

        // The return type comes from the last type parameter, whatever its variance.
        BasicType returnType = ((TypeParameter) CollectionOps.last(typeParameterList)).getDefaultType();

        descriptor.initialize(null, containingDeclaration, annotations, annotations, newTypeParams, returnType, 4, AccessLevels.PUBLIC);
        descriptor.parameterNamesSynthesized = true;
        return descriptor;
    }

    // Opening each APK and searching it are each tried up to five times
    public static m3_2 findLibraryEntry(Context context, String[] folders, String name, Logger LOG) {
        String[] apkPaths = getApkPaths(context);
        int apkPathsLength = apkPaths.length;

        for (int i = 0; i < apkPathsLength; i++) {
            String apkPath = apkPaths[i];
            ZipFile apkFile = null;
            int openTries = 0;
            // Allows exactly five attempts; if all fail, apkFile stays null and this APK is
            // skipped.
            while (openTries++ < 5) {
                try {
                    apkFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (apkFile != null) {
                int searchTries = 0;
                while (searchTries++ < 5) {
                    int abisLength = folders.length;

                    for (int j = 0; j < abisLength; j++) {
                        String folder = folders[j];
                        // APKs are searched base first, then splits, and folders in the given
                        // order; the first match wins.
                        String entryName = "lib" + File.separatorChar + folder + File.separatorChar + name;
                        Object[] args = new Object[]{entryName, apkPath};
                        LOG.log("Looking for %s in APK %s...", args);
                        ZipEntry entry = apkFile.getEntry(entryName);
                        if (entry != null) {
                            // The open ZipFile is handed to the result, so it is not closed on a
                            // hit.
                            return new m3_2(12, apkFile, entry);
                        }
                    }
                }
                try {
                    // Closed only when no folder matched, before moving on to the next APK.
                    apkFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Null when no APK holds the library under any of the folders.
        return null;
    }

    public static String formatPercent(double percent) {
        // The cast truncates toward zero: 42.9 gives "42%" and -0.5 gives "0%".
        return (int) percent + "%";
    }

    public static Path createLinePath(float width, float startY, float endX, float startX) {
        Path line = new Path();
        // Draws one segment from (width, startY) to (endX, startX), with the arguments used in
        // that order.
        line.moveTo(width, startY);
        line.lineTo(endX, startX);
        return line;
    }

    public static String[] findNativeLibNames(Context context, String libraryName) {
        String apkLibDirectory = "lib" + File.separatorChar;
        // Group 1 captures exactly one path segment between lib and the library name, so "lib/x/"
        // followed by libraryName yields "x", and deeper paths never match.
        String apkLibPattern = apkLibDirectory + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName;
        Pattern pattern = Pattern.compile(apkLibPattern);
        // The set drops folders repeated across APKs; the order of the returned array is
        // unspecified.
        HashSet<String> result = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        int pathCount = apkPaths.length;
        for (int index = 0; index < pathCount; ++index) {
            String apkPath = apkPaths[index];
            Enumeration entries;
            try {
                ZipFile apkFile = new ZipFile(new File(apkPath), 1);
                entries = apkFile.entries();
            } catch (IOException ignored) {
                // APKs that cannot be opened are skipped rather than failing the whole search.
                continue;
            }

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                Matcher matcher = pattern.matcher(entry.getName());
                if (matcher.matches()) {
                    result.add(matcher.group(1));
                }
            }
        }
        return result.toArray(new String[result.size()]);
    }

    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // The base APK always comes first, then the splits in ApplicationInfo order; null or empty
        // splits give only sourceDir.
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
     * The input hooks below are pass-throughs or constants with no effect.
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
        // Null or empty text shows the not_set string instead.
        return TextUtils.isEmpty(pref.mText) ? pref.mContext.getString(R.string.not_set) : pref.mText;
    }

    @Override
    public void onPreferenceChanged(ChangeSource preference, boolean b) {

    }

    public int adjustSdkCode(double AOSPVERSION, double miuiVersion, int sdkInt) {
        ClosedSpan xiaomi1 = CodeGroups.baseGroup;
        Span onlyx = CodeGroups.firstGroup;
        // Each group check is inclusive at both ends; a value inside any of the seven groups skips
        // to the remapping after the nested checks.
        if (sdkInt > onlyx.last || onlyx.first > sdkInt) {
            Span xiaomi227 = CodeGroups.secondGroup;
            if (sdkInt > xiaomi227.last || xiaomi227.first > sdkInt) {
                Span lime = CodeGroups.thirdGroup;
                if (sdkInt > lime.last || lime.first > sdkInt) {
                    Span lime10 = CodeGroups.fourthGroup;
                    if (sdkInt > lime10.last || lime10.first > sdkInt) {
                        Span lime25 = CodeGroups.fifthGroup;
                        if (sdkInt > lime25.last || lime25.first > sdkInt) {
                            Span xiaomi10 = CodeGroups.sixthGroup;
                            if (sdkInt > xiaomi10.last || xiaomi10.first > sdkInt) {
                                Span xiaomi328 = CodeGroups.seventhGroup;
                                if (sdkInt > xiaomi328.last || xiaomi328.first > sdkInt) {
                                    Span xiaomi355 = CodeGroups.warmGroup;
                                    // Reached only when sdkInt is in none of the seven groups; it
                                    // gains 500 only inside warmGroup with AOSPVERSION of at least
                                    // 25.
                                    if (sdkInt <= xiaomi355.last && xiaomi355.first <= sdkInt && AOSPVERSION >= 25.0) {
                                        sdkInt += 500;
                                    }
                                    return sdkInt;
                                }
                            }
                        }
                    }
                }
            }
        }

        // With AOSPVERSION 24, miuiVersion 50 gives 2; with AOSPVERSION 26, miuiVersion 50 adds
        // 100, and 70 leaves sdkInt unchanged.
        if (AOSPVERSION < 25.0) {
            if (miuiVersion < 30.0) {
                sdkInt = CodeGroups.baseGroup.first;
            } else if (miuiVersion < 65.0) {
                sdkInt = 2;
            } else {
                sdkInt = 3;
            }
        } else if (miuiVersion < 65.0) {
            sdkInt += 100;
        }
        return sdkInt;
    }

    @Override
    public Object getResult(TaskScope context, ContinuationHandle continuation) {
        // Completes at once with Done.INSTANCE and never suspends.
        return Done.INSTANCE;
    }

    @Override
    public boolean shouldIgnore(ChangeSource preference) {
        // No change source is ever ignored.
        return false;
    }
}
