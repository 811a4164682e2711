/*
 * A small event object whose role is fixed by its constructor through the kind field. Kind 0 holds
 * a cue source, a base time and flags; when accept receives timed cues, it writes each cue's
 * fields into a Bundle, packs the list together with the duration into marshalled Parcel bytes,
 * and writes those bytes as one sample with a computed timestamp. Kind 1 holds a request, flags
 * and a time, and passes them to the EventListener it receives. The no-argument constructor sets
 * kind 2, which accept handles through the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class SpanBundleEncoder implements Callback, ListenerEvent {
    public final byte kind;
    /**
     * Holds a CueSource for kind 0 and a CueRequest for kind 1; accept casts it according to kind.
     */
    public Object target;
    public long timeUs;
    public int flags;

    public SpanBundleEncoder(CueSource source, long timeUs, int flags) {
        kind = 0;
        this.target = source;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    /**
     * The fourth argument is not stored. Note that flags comes before timeUs here, the reverse of
     * the kind 0 constructor.
     */
    public SpanBundleEncoder(CueRequest request, int flags, long timeUs, long ignored) {
        kind = 1;
        this.target = request;
        this.flags = flags;
        this.timeUs = timeUs;
    }

    /**
     * Kind 0 encodes the received cues into a parcelled bundle and writes it as a single
     * sample; any other kind forwards the stored request to the received listener.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                final CueSource source = (CueSource) this.target;
                // This starts as the stored base time; it is replaced or shifted further down once
                // the cue start time is known.
                long sampleTimeUs = this.timeUs;
                final int sampleFlags = this.flags;
                final TimedCues timedCues = (TimedCues) o;
                final CueList cues = timedCues.cues;
                final long durationUs = timedCues.durationUs;
                final ArrayList<Bundle> cueBundles = new ArrayList<>(cues.size());
                final CueListIterator iterator = cues.listIterator(0);
                while (iterator.hasNext()) {
                    final SubtitleCue cue = (SubtitleCue) iterator.next();
                    final Bundle bundle = new Bundle();
                    final CharSequence text = cue.text;
                    // With null text, no text or span keys are written. Custom spans are collected
                    // only when the text is Spanned.
                    if (text != null) {
                        bundle.putCharSequence(SubtitleCue.KEY_TEXT, text);
                        if (text instanceof Spanned) {
                            final Spanned spanned = (Spanned) text;
                            final String tag = SpanBundles.TAG;
                            final ArrayList spanBundles = new ArrayList<>();
                            // Each span class gets its own type code passed to toBundle: ruby 1,
                            // emphasis 2, horizontal 3, voice 4. Horizontal spans carry no extra
                            // data.
                            for (final RubyTextSpan span : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                                final Bundle spanData = new Bundle();
                                spanData.putString(RubyTextSpan.KEY_TEXT, span.text);
                                spanData.putInt(RubyTextSpan.KEY_POSITION, span.position);
                                spanBundles.add(SpanBundles.toBundle(spanned, span, 1, spanData));
                            }
                            for (final EmphasisMarkSpan span : spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class)) {
                                final Bundle spanData = new Bundle();
                                spanData.putInt(EmphasisMarkSpan.KEY_MARK_SHAPE, span.markShape);
                                spanData.putInt(EmphasisMarkSpan.KEY_MARK_FILL, span.markFill);
                                spanData.putInt(EmphasisMarkSpan.KEY_POSITION, span.position);
                                spanBundles.add(SpanBundles.toBundle(spanned, span, 2, spanData));
                            }
                            for (final HorizontalTextSpan span : spanned.getSpans(0, spanned.length(), HorizontalTextSpan.class)) {
                                spanBundles.add(SpanBundles.toBundle(spanned, span, 3, null));
                            }
                            for (final VoiceSpan span : spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {
                                final Bundle spanData = new Bundle();
                                spanData.putString(VoiceSpan.KEY_NAME, span.name);
                                spanBundles.add(SpanBundles.toBundle(spanned, span, 4, spanData));
                            }
                            // The custom-span key is written only when at least one span was
                            // found, so readers must allow for it being absent.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, spanBundles);
                            }
                        }
                    }
                    final Layout.Alignment textAlignment = cue.textAlignment;
                    // Both alignments are stored as they are, which may include null.
                    bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, textAlignment);
                    final Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
                    bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, multiRowAlignment);
                    bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                    bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                    bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                    bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                    bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                    bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                    bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                    bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                    bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                    // The window colour is fixed for every cue, with the set flag false, whatever
                    // the cue holds.
                    bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false);
                    // Opaque black
                    bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, -16777216);
                    bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                    bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                    bundle.putInt(SubtitleCue.KEY_Z_INDEX, cue.zIndex);
                    final Bitmap bitmap = cue.bitmap;
                    if (bitmap != null) {
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 0 has no effect. checkState
                        // enforces that compression succeeded.
                        CommonUtils.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, stream.toByteArray());
                    }
                    cueBundles.add(bundle);
                }
                final Bundle result = new Bundle();
                // The short keys "c" and "d" must match whatever code reads this bundle back.
                result.putParcelableArrayList("c", cueBundles);
                result.putLong("d", durationUs);
                final Parcel parcel = Parcel.obtain();
                parcel.writeBundle(result);
                // The bytes are taken before recycle returns the Parcel to the pool; the Parcel
                // must not be used after that.
                final byte[] bytes = parcel.marshall();
                parcel.recycle();
                final ByteScratch scratch = source.scratch;
                final int length = bytes.length;
                // The scratch buffer wraps the marshalled bytes so that output can read exactly
                // length bytes from it.
                scratch.reset(bytes, length);
                final SampleOutput output = source.output;
                output.sampleData(length, scratch);
                final long startTimeUs = timedCues.startTimeUs;
                final SampleFormat format = source.format;
                // -9223372036854775807L marks an unset start time
                if (startTimeUs == -9223372036854775807L) {
                    CommonUtils.checkState(format.subsampleOffsetUs == Long.MAX_VALUE);
                } else {
                    final long offsetUs = format.subsampleOffsetUs;
                    // With a start time of 2,000,000 and an unset offset (MAX_VALUE), the result
                    // is the base time plus 2,000,000. With an offset of 500,000, the result is
                    // 2,500,000 and the base time is ignored.
                    sampleTimeUs = offsetUs == Long.MAX_VALUE ? sampleTimeUs + startTimeUs : startTimeUs + offsetUs;
                }
                // Bit 0 is set on top of the stored flags, and the sample size is the full
                // marshalled length written just above.
                output.sampleMetadata(sampleTimeUs, sampleFlags | 1, length, 0, null);
                return;
            }
            default:
                ((EventListener) o).onEvent((CueRequest) this.target, this.flags, this.timeUs);
                return;
        }
    }

    public SpanBundleEncoder() {
        kind = 2;
    }
}
