/*
 * Implements many unrelated interfaces in one class. The variant given at construction chooses the
 * behavior of matches and zza, and most other interface methods return fixed values or do nothing.
 * The substantial logic is selectTracks: it sorts each track group's bitrates, merges them into
 * one sequence of bandwidth checkpoints, and hands those checkpoints to an AdaptiveSelection for
 * every multi-track group. load initializes NetworkTime's offset once under two locks.
 * openConnection and getSignatures are thin wrappers over platform calls.
 */
package media.track.selection;

import seeking.StreamSeeker;

import modules.ModuleVersions;
import modules.VersionSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.ConnectionErrorReader;
import pager.PageTransform;

import source.TrackSet;

import collect.ArrayBackedList;
import collect.FrozenList;
import collect.KeyedMapBuilder;
import collect.ListBuilder;
import collect.NaturalOrder;
import collect.ValueMultimap;

import supply.StringLookup;
import supply.ValueSupplier;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;

import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzqa;

import selection.AdaptiveSelection;
import selection.BaseSelection;
import selection.Checkpoint;
import selection.FixedSelection;
import selection.SelectionDefinition;
import selection.SelectionResult;

import upstream.BandwidthEstimator;
import upstream.LoadTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import animation.KeyframeEntry;
import extractor.ExtractorSource;
import extractor.FixedPlaybackPosition;
import extractor.PlaybackPosition;
import keyframes.KeyframeSource;
import ranges.TimeRangeMatcher;
import timing.Clocks;
import timing.NetworkTime;

public class MultiTrackSelector implements StreamSeeker, VersionSource, KeyframeSource, TimeRangeMatcher, PageTransform, ValueSupplier, StringLookup, Callback, LoadTask {
    public static MultiTrackSelector instance;
    public final int variant;

    public MultiTrackSelector(int variant) {
        this.variant = variant;
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES makes the package manager fill in the signatures array; an unknown
        // package name throws NameNotFoundException to the caller.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public static ConnectionErrorReader openConnection(String url) throws IOException {
        // Failures to open or connect propagate as IOException. The connection is not closed here,
        // so the returned reader receives it open.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionErrorReader(httpURLConnection, 0);
    }

    @Override
    public long read(ExtractorSource input) {
        // Reports -1 for every input without reading from it.
        return -1;
    }

    @Override
    public boolean isCachedValueEnabled(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public KeyframeEntry getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void transformPage(View view, float position) {
        // Places the pivot at the top center and rotates -15 degrees per unit of position. A page
        // at position 1 tilts -15 degrees, one at -0.5 tilts 7.5 degrees, and the centered page at
        // 0 stays upright.
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(position * -15.0f);
    }

    @Override
    public boolean isValueChanged(float f) {
        return false;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return ModuleVersions.getRemoteVersion(context, moduleId, forceStaging);
    }

    @Override
    public void load() throws IOException {
        // loaderLock lets only one caller run loadTimeOffset at a time. valueLock guards only the
        // reads and writes of initialized and timeOffset and is not held during the load. A caller
        // that waited on loaderLock finds initialized set and returns. If loadTimeOffset throws,
        // initialized stays false and the next call retries.
        synchronized (NetworkTime.loaderLock) {
            Object valueLock = NetworkTime.valueLock;
            synchronized (valueLock) {
                if (NetworkTime.initialized) {
                    return;
                }
            }
            long offset = NetworkTime.loadTimeOffset();
            synchronized (valueLock) {
                NetworkTime.timeOffset = offset;
                NetworkTime.initialized = true;
            }
        }
    }

    @Override
    public PlaybackPosition createPosition() {
        return new FixedPlaybackPosition(-9223372036854775807L);
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return ModuleVersions.getLocalVersion(context, moduleId);
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void seekTo(long position) {
    }

    public SelectionResult[] selectTracks(SelectionDefinition[] definitions, BandwidthEstimator bandwidthEstimator) {
        // Holds one entry per definition: a checkpoint builder seeded with Checkpoint(0, 0) for a
        // definition with two or more tracks, and null for a null or single-track definition.
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < definitions.length; i2++) {
            SelectionDefinition definition = definitions[i2];
            if (definition == null || definition.tracks.length <= 1) {
                arrayList.add(null);
            } else {
                ListBuilder checkpoints = FrozenList.builder();
                checkpoints.add(new Checkpoint(0, 0));
                arrayList.add(checkpoints);
            }
        }
        // Bitrates are sorted ascending per group, so index 0 holds the lowest. A null definition
        // gets an empty array.
        long[][] bitrates = new long[definitions.length][];
        for (int i3 = 0; i3 < definitions.length; i3++) {
            SelectionDefinition definition = definitions[i3];
            if (definition == null) {
                bitrates[i3] = new long[0];
            } else {
                bitrates[i3] = new long[definition.tracks.length];
                for (int i4 = 0; i4 < definition.tracks.length; i4++) {
                    bitrates[i3][i4] = definition.group.formats[definition.tracks[i4]].bitrate;
                }
                Arrays.sort(bitrates[i3]);
            }
        }
        // positions holds each group's current index into its sorted bitrates; every group starts
        // at 0, its lowest bitrate, and an empty array contributes 0.
        int[] positions = new int[definitions.length];
        long[] currentBitrates = new long[definitions.length];
        for (int i5 = 0; i5 < currentBitrates.length; i5++) {
            long[] trackBitrates = bitrates[i5];
            currentBitrates[i5] = trackBitrates.length == 0 ? 0 : trackBitrates[0];
        }
        // The first checkpoint records every group at its starting bitrate.
        AdaptiveSelection.addCheckpoint(arrayList, currentBitrates);
        ValueMultimap switchPoints = new KeyedMapBuilder(NaturalOrder.INSTANCE).withListValues().build();
        for (int i6 = 0; i6 < bitrates.length; i6++) {
            if (bitrates[i6].length > 1) {
                double[] logBitrates = new double[bitrates[i6].length];
                for (int i7 = 0; i7 < bitrates[i6].length; i7++) {
                    // A bitrate of -1 maps to a log value of 0.
                    logBitrates[i7] = bitrates[i6][i7] == -1 ? 0 : Math.log(((double) bitrates[i6][i7]));
                }
                int last = logBitrates.length - 1;
                double range = logBitrates[last] - logBitrates[0];
                int index = 0;
                // Each switch point sits halfway between neighbouring log-bitrates, normalized to the range.
                while (index < last) {
                    int next = index + 1;
                    // Example: bitrates 1000, 2000 and 4000 give log steps of ln 2 over a range of
                    // 2 ln 2, so the switch points are 0.25 and 0.75. When all bitrates are equal
                    // the range is 0 and every point becomes 1.
                    switchPoints.put(range == 0 ? 1 : (((logBitrates[index] + logBitrates[next]) * 0.5) - logBitrates[0]) / range, i6);
                    index = next;
                }
            }
        }
        // A group with n bitrates puts n-1 points. If values yields every entry put, that group
        // index appears n-1 times, its position climbs from 0 to at most n-1, and the bitrates
        // lookup stays in range. Each entry, taken in the order values returns, raises one group
        // by a step and records a checkpoint of all current bitrates.
        FrozenList switchOrder = FrozenList.copyOf(switchPoints.values());
        for (int i8 = 0; i8 < switchOrder.size(); i8++) {
            int groupIndex = ((Integer) switchOrder.get(i8)).intValue();
            int position = positions[groupIndex] + 1;
            positions[groupIndex] = position;
            currentBitrates[groupIndex] = bitrates[groupIndex][position];
            AdaptiveSelection.addCheckpoint(arrayList, currentBitrates);
        }
        for (int i9 = 0; i9 < definitions.length; i9++) {
            if (arrayList.get(i9) != null) {
                // The last checkpoint doubles the current bitrate of each group that has a
                // checkpoint list.
                currentBitrates[i9] = currentBitrates[i9] * 2;
            }
        }
        AdaptiveSelection.addCheckpoint(arrayList, currentBitrates);
        ListBuilder allCheckpoints = FrozenList.builder();
        for (int i10 = 0; i10 < arrayList.size(); i10++) {
            ListBuilder checkpoints = (ListBuilder) arrayList.get(i10);
            // A group without a list gets the empty list, which keeps checkpointLists aligned with
            // definitions by index.
            allCheckpoints.add(checkpoints == null ? ArrayBackedList.EMPTY : checkpoints.build());
        }
        ArrayBackedList checkpointLists = allCheckpoints.build();
        SelectionResult[] results = new SelectionResult[definitions.length];
        int i11 = 0;
        while (i11 < definitions.length) {
            SelectionDefinition definition = definitions[i11];
            // A null or empty definition leaves its result null. One track gives a FixedSelection,
            // and more than one gives an AdaptiveSelection fed that group's checkpoints.
            if (definition != null && definition.tracks.length != 0) {
                BaseSelection selection;
                if (definition.tracks.length == 1) {
                    int[] tracks = new int[1];
                    tracks[0] = definition.tracks[0];
                    selection = new FixedSelection(definition.group, tracks);
                } else {
                    FrozenList groupCheckpoints = (FrozenList) checkpointLists.get(i11);
                    Clocks clock = Clocks.DEFAULT;
                    selection = new AdaptiveSelection(definition.group, definition.tracks, definition.type, bandwidthEstimator, 10000, 25000, 25000, 1279, 719, 0.7f, 0.75f, groupCheckpoints, clock);
                }
                results[i11] = selection;
            }
            i11++;
        }
        return results;
    }

    @Override
    public String lookup(String name, String key) {
        return null;
    }

    @Override
    public boolean matches(long value) {
        switch (this.variant) {
            case 6:
                // value / 525600 is long division, so Math.round receives an already truncated
                // quotient. The test holds from 1051200 upward (quotient 2), fails at 1051199
                // (quotient 1), and fails for every negative value.
                return Math.round(value / 525600) > 1;
            case 7:
                // Inclusive range: -525600 and -655199 match, while -525599 does not.
                return value <= -525600 && value >= -655199;
            default:
                // Any other variant matches 43200 through 86399, both ends included.
                return value >= 43200 && value <= 86399;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public Object zza() {
        // Variants 12 to 21 each pick one static call, and any other variant falls back to
        // zzng.zzaw(). Variant 18 narrows its result to int before boxing.
        switch (this.variant) {
            case 12:
                return zzpn.zzl();
            case 13:
                return zzod.zza();
            case 14:
                return zznm.zzb();
            case 15:
                return zzng.zzaq();
            case 16:
                return zzng.zzac();
            case 17:
                return zzph.zzf();
            case 18:
                return (int) zzng.zzj();
            case 19:
                return zzng.zzay();
            case 20:
                return zzng.zzar();
            case 21:
                return zzqa.zza();
            default:
                return zzng.zzaw();
        }
    }
}
