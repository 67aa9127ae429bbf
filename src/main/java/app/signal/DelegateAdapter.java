/*
 * Wraps one delegate object and implements many unrelated interfaces. Each method casts `delegate`
 * to the type it needs, so only the methods matching the delegate passed to the constructor can
 * run without a ClassCastException. The main groups are: reading ID3 tags with a 10-byte scratch
 * buffer, posting request results through a Handler, and combining an array of vk2 streams by
 * taking their minimum positions. Smaller groups handle webview-initialisation callbacks, signal
 * collection and the static cookie-header helper.
 */
package app.signal;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.Id3FramePredicate;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.md2;
import com.google.android.gms.internal.ads.mi0;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.ni0;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.rc1;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.se2;
import com.google.android.gms.internal.ads.td1;
import com.google.android.gms.internal.ads.tg0;
import com.google.android.gms.internal.ads.tj0;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.vk2;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.w32;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.ys1;

import client.AppEventListener;
import client.SignalResult;

import concurrent.AsyncResult;

import logging.AdLogger;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Map;

import inject.Provider;
import inject.ValueWrapper;

import org.json.JSONObject;

public final class DelegateAdapter implements
		ys1,
		events.Listener,
		w30,
		v30,
		tj0,
		jw0,
		se0,
		rc1,
		dd1,
		j41,
		vk2,
		Provider {

	// Selects which of the wrapped behaviours g() performs.
	public final int kind;
	/**
	 * Set once by a constructor and never replaced; its runtime type decides which methods are
	 * usable.
	 */
	public final Object delegate;

	/**
	 * Kind 1 with an md1(10) scratch buffer; readId3Tag peeks each 10-byte tag header into this
	 * buffer's data array.
	 */
	public DelegateAdapter() {
		this.kind = 1;
		this.delegate = new md1(10);
	}

	@Override
	public SignalResult a() throws ne1 {
		we1 holder = (we1) delegate;
		// Any Throwable from collect, including unchecked ones, reaches callers only as ne1 with
		// the original as cause.
		try {
			return holder.source.collect();
		} catch (Throwable e) {
			throw new ne1(e);
		}
	}

	@Override
	public void g(Object event) {
		// Only kinds 4, 11, 14, 6 and 7 act. Any other kind just casts event to se2, so an event
		// of another type throws ClassCastException and nothing else happens.
		switch (kind) {
			case 4:
				bt state = (bt) delegate;
				// Kind 4 only ever sets state.g to 1 when f() is true; it never clears it.
				if (((ks) event).f()) {
					state.g = 1;
				}
				break;
			case 11: {
				Pair pair = (Pair) delegate;
				AppEventListener listener = (AppEventListener) event;
				// Kind 11 passes pair.first and pair.second unchanged as the two string arguments.
				listener.onAppEvent(
						(String) pair.first,
						(String) pair.second
				);
				break;
			}
			case 14:
				((y90) event).a(((de2) delegate).j());
				break;
			case 6: {
				mi0 client = (mi0) delegate;
				ni0 renderer = (ni0) event;
				renderer.e(client.g.e0);
				break;
			}
			case 7:
				vq manager = (vq) event;
				manager.A((wz) delegate);
				break;
			default:
				se2 unused = (se2) event;
				break;
		}
	}

	@Override
	public AsyncResult l(az provider) {
		kw0 manager = (kw0) delegate;
		String requester = provider.requester;
		xv0 builder = manager.builder;
		// All state checks and changes happen under builder.lock. Only states 1 and 3 are accepted;
		// any other state returns an already-failed result.
		synchronized (builder.lock) {
			int state = builder.state;
			if (state != 1 && state != 3) {
				// A new failed result is built on each rejected call and is not stored in builder,
				// so it does not affect later calls.
				return new bt1(new ew0(2));
			} else {
				// Only the first accepted call records the requester and registers the callback;
				// later calls get the same builder.pendingResult.
				if (!builder.started) {
					builder.state = 3;
					builder.started = true;
					builder.requester = requester;
					builder.starter.onStarted();
					builder.pendingResult.addListener(new mr(3, builder), q30.directExecutor);
				}
			}
			return builder.pendingResult;
		}
	}

	@Override
	public tg0 n(cd1 request) { return ((td1) delegate).c(request); }

	// Reads consecutive ID3 tags at the start of the input, decodes only the first one,
	// then rewinds the input and skips past all of them.
	public g10 readId3Tag(
			com.google.android.gms.internal.ads.s_2 input, Id3FramePredicate id3FramePredicate) throws EOFException
	{
		md1 scratch = (md1) delegate;
		// Sums each tag's full size including its 10-byte header, so the final rewind can skip
		// every consecutive tag.
		int totalBytesRead = 0;
		g10 metadata = null;
		while (true) {
			try {
				input.peekFully(scratch.data, 0, 10, false);
			} catch (EOFException eofException) {
				break;
			}
			scratch.setPosition(0);
			int identifier = scratch.readUnsignedInt24();
			// 4801587 is 0x494433, the "ID3" header marker
			if (identifier != 4801587) {
				break;
			}
			scratch.skipBytes(3);
			int framesSize = scratch.readSynchSafeInt();
			// The synchsafe size excludes the 10-byte header, e.g. framesSize 1000 gives tagSize
			// 1010; a v4 footer is not added here.
			int tagSize = framesSize + 10;
			// metadata stays null after a tag that is skipped or fails validation, so the next tag
			// is decoded as well; once one tag decodes, later tags are only skipped.
			if (metadata == null) {
				byte[] id3Data = new byte[tagSize];
				// Reuses the header bytes already peeked, then peeks only the body, so tagBuffer
				// holds the whole tag from offset 0.
				System.arraycopy(scratch.data, 0, id3Data, 0, 10);
				input.peekFully(id3Data, 10, framesSize, false);
				md1 tagBuffer = new md1(tagSize, id3Data);
				a3_2 header = null;
				if (tagBuffer.limit - tagBuffer.position < 10) {
					x71.d("Id3Decoder", "Data too short to be an ID3 tag");
				} else {
					int headerId = tagBuffer.readUnsignedInt24();
					if (headerId == 4801587) {
						int majorVersion = tagBuffer.readUnsignedByte();
						tagBuffer.skipBytes(1);
						int flags = tagBuffer.readUnsignedByte();
						int size = tagBuffer.readSynchSafeInt();
						if (majorVersion == 2) {
							// Flag bit 64 on a v2 tag means compression; header stays null and
							// this tag yields no metadata.
							if ((flags & 64) != 0) {
								x71.d(
										"Id3Decoder",
										"Skipped ID3 tag with majorVersion=2 and undefined compression scheme"
								);
							} else {
								header = new a3_2(majorVersion, size, (flags & 128) != 0);
							}
						} else if (majorVersion == 3) {
							if ((flags & 64) != 0) {
								// The v3 extended-header size is a plain int that excludes its own
								// 4 bytes, so ext size 6 lowers size by 10.
								int extendedHeaderSize = tagBuffer.readInt();
								tagBuffer.skipBytes(extendedHeaderSize);
								size -= extendedHeaderSize + 4;
							}
							header = new a3_2(majorVersion, size, (flags & 128) != 0);
						} else if (majorVersion == 4) {
							if ((flags & 64) != 0) {
								// The v4 extended-header size is synchsafe and counts its own 4
								// bytes, which were just read, hence the -4 on the skip.
								int extendedHeaderSize = tagBuffer.readSynchSafeInt();
								tagBuffer.skipBytes(extendedHeaderSize - 4);
								size -= extendedHeaderSize;
							}
							if ((flags & 16) != 0) {
								// Flag bit 16 marks a 10-byte footer that is not frame data.
								size -= 10;
							}
							header = new a3_2(
									majorVersion, size, majorVersion < 4 && (flags & 128) != 0);
						} else {
							x71.d(
									"Id3Decoder",
									text.Strings.concat(
											"Skipped ID3 tag with unsupported majorVersion=",
											majorVersion
									)
							);
						}
					} else {
						x71.d(
								"Id3Decoder",
								"Unexpected first three bytes of ID3 tag header: 0x"
										.concat(String.format("%06X", headerId))
						);
					}
				}
				if (header != null) {
					int position = tagBuffer.position;
					int tagVersion = header.majorVersion;
					int frameHeaderSize;
					if (tagVersion == 2) {
						// v2 frame headers are 6 bytes; v3 and v4 use 10.
						frameHeaderSize = 6;
					} else {
						frameHeaderSize = 10;
					}
					int tagBodySize;
					// For a tag flagged as unsynchronised, the body length comes from
					// b3_2.removeUnsynchronisation rather than the declared size.
					if (header.isUnsynchronised) {
						tagBodySize = b3_2.removeUnsynchronisation(header.framesSize, tagBuffer);
					} else {
						tagBodySize = header.framesSize;
					}
					int limit = position + tagBodySize;
					// The limit stops frame decoding at the end of this tag's body.
					tagBuffer.setLimit(limit);
					boolean frameSizeFallback = false;
					boolean valid = true;
					if (!b3_2.validateFrames(tagBuffer, tagVersion, frameHeaderSize, false)) {
						// A v4 tag that fails normal validation is retried with the last argument
						// true; if that passes, frameSizeFallback carries the same choice into
						// decodeFrame.
						if (tagVersion == 4 && b3_2.validateFrames(tagBuffer, 4, frameHeaderSize, true)) {
							frameSizeFallback = true;
						} else {
							x71.d(
									"Id3Decoder",
									"Failed to validate ID3 tag with majorVersion="
											+ tagVersion
							);
							valid = false;
						}
					}
					if (valid) {
						ArrayList<c3_2> frames = new ArrayList<>();
						// Decodes while a whole frame header still fits; frames returned as null
						// are dropped.
						while (tagBuffer.limit - tagBuffer.position >= frameHeaderSize) {
							c3_2 frame = b3_2.decodeFrame(
									tagVersion,
									tagBuffer,
									frameSizeFallback,
									frameHeaderSize,
									id3FramePredicate
							);
							if (frame != null) {
								frames.add(frame);
							}
						}
						metadata = new g10(frames);
					} else {
						metadata = null;
					}
				}
			} else {
				// The header is already peeked, so advancing by framesSize moves past this tag.
				input.advancePeekPosition(framesSize, false);
			}
			totalBytesRead += tagSize;
		}
		// Rewinding and advancing by the total leaves the peek position just after the last
		// consecutive tag, however far decoding peeked.
		input.peekPosition = 0;
		input.advancePeekPosition(totalBytesRead, false);
		return metadata;
	}

	public void postError(n8_2 request, v8 error) {
		// Unlike postResponse, this does not set responseDelivered; the task gets a null callback.
		request.addMarker("post-error");
		s8_2 response = new s8_2(error);
		DeliveryTask task = new DeliveryTask(request, response, null, 1);
		e8_2 delivery = (e8_2) delegate;
		delivery.handler.post(task);
	}

	@Override
	public void onFailure(Throwable e) {
		// Reports the failure, sends an "sgf" event whose reason is the throwable's message (null
		// if it has none), then logs it.
		core.AppState.instance.exceptionReporter.report(
				"SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
		SignalState state = (SignalState) delegate;
		Analytics.report(
				state.eventSink,
				state.eventContext,
				"sgf",
				new Pair<>("sgf_reason", e.getMessage())
		);
		f30.e("Failed to initialize webview for loading SDKCore. ", e);
	}

	public int size() { return ((w32) delegate).bytes.length; }

	public void postResponse(n8_2 request, s8_2 response, tasks.Callback callback) {
		// The flag is set under request.lock before the task is posted.
		synchronized (request.lock) {
			request.responseDelivered = true;
		}
		request.addMarker("post-response");
		// The marker is added only after the flag is set under the lock.
		DeliveryTask task = new DeliveryTask(request, response, callback, 1);
		e8_2 delivery = (e8_2) delegate;
		delivery.handler.post(task);
	}

	public DelegateAdapter(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public DelegateAdapter(Handler handler) {
		// Kind 2 wraps the Handler in e8_2; postError and postResponse post their tasks through
		// its handler.
		this.kind = 2;
		this.delegate = new e8_2(handler);
	}

	public DelegateAdapter(ys dependencies) {
		this.kind = 5;
		this.delegate = dependencies;
	}

	public static void putDsidCookies(Map headers, JSONObject signals) {
		// A null signals object returns silently; a missing "pii" object reaches the log call
		// instead.
		if (signals == null) {
			return;
		}
		signals = signals.optJSONObject("pii");
		if (signals != null) {
			// Each header is added only when its value is non-empty, and the empty-string default
			// means a missing key adds nothing.
			String primary = signals.optString("doritos", "");
			if (!TextUtils.isEmpty(primary)) {
				headers.put(
						"x-afma-drt-cookie",
						signals.optString("doritos", "")
				);
			}
			String secondary = signals.optString("doritos_v2", "");
			if (!TextUtils.isEmpty(secondary)) {
				headers.put(
						"x-afma-drt-v2-cookie",
						signals.optString("doritos_v2", "")
				);
			}
			return;
		}
		AdLogger.log("DSID signal does not exist.");
	}

	public static DelegateAdapter fromBytes(byte[] bytes) {
		// Kind 13; size() then returns the length of the wrapped byte array.
		return new DelegateAdapter(13, w32.of(bytes));
	}

	public void persistFlags() {
		iz configuration = (iz) delegate;
		com.google.android.gms.internal.ads.p_2.l(configuration.f(), "persistFlags");
	}

	@Override
	public void reevaluateBuffer(long positionUs) {
		vk2[] streams = (vk2[]) delegate;
		for (vk2 stream : streams) {
			stream.reevaluateBuffer(positionUs);
		}
	}

	@Override
	public long getBufferedPositionUs() {
		// Long.MIN_VALUE from a stream is left out of the minimum. For example, 5000, MIN_VALUE
		// and 3000 give 3000; if every stream reports MIN_VALUE, or there are none, the result is
		// MIN_VALUE.
		long min = Long.MAX_VALUE;
		vk2[] streams = (vk2[]) delegate;
		int i = 0;
		while (i < streams.length) {
			vk2 stream = streams[i];
			long bufferedPositionUs = stream.getBufferedPositionUs();
			if (bufferedPositionUs != Long.MIN_VALUE) {
				min = Math.min(min, bufferedPositionUs);
			}
			++i;
		}
		if (min == Long.MAX_VALUE) {
			return Long.MIN_VALUE;
		}
		return min;
	}

	@Override
	public long getNextLoadPositionUs() {
		// Same rule as getBufferedPositionUs, applied to next load positions.
		long minNext = Long.MAX_VALUE;
		vk2[] streams = (vk2[]) delegate;
		int i = 0;
		while (i < streams.length) {
			vk2 stream = streams[i];
			long nextLoadPositionUs = stream.getNextLoadPositionUs();
			if (nextLoadPositionUs != Long.MIN_VALUE) {
				minNext = Math.min(minNext, nextLoadPositionUs);
			}
			++i;
		}
		if (minNext == Long.MAX_VALUE) {
			return Long.MIN_VALUE;
		}
		return minNext;
	}

	@Override
	public Object get() {
		inject.Value reference = inject.Defaults.instance;
		// Throws NullPointerException if the shared instance is null; otherwise each call returns
		// a new wrapper around the same reference.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(
				reference
		);
		return new ValueWrapper(
				reference
		);
	}

	@Override
	public void onSuccess(Object object) {
		f30.b("Initialized webview successfully for SDKCore.");
	}

	@Override
	public boolean continueLoading(md2 position) {
		boolean isAdvancing = false;
		boolean advanced;
		// Repeats rounds while any stream advanced. Each round, every stream at the overall
		// minimum, or at or below position.playbackPositionUs, is asked to advance. The result is true if any round
		// advanced.
		do {
			long min = getBufferedPositionUs();
			// MIN_VALUE means no stream reported a position, so nothing is asked to load.
			if (min == Long.MIN_VALUE) {
				return isAdvancing;
			}
			advanced = false;
			vk2[] streams = (vk2[]) delegate;
			int i = 0;
			while (i < streams.length) {
				vk2 stream = streams[i];
				long streamMin = stream.getBufferedPositionUs();
				boolean isLesser = false;
				// Streams reporting MIN_VALUE never pass this test and can never equal min, so
				// they are not asked to load.
				if (streamMin != Long.MIN_VALUE && streamMin <= position.playbackPositionUs) {
					isLesser = true;
				}
				// Example: streams at 2000 and 4000 with playback at 1000; only the 2000 stream is
				// asked, and if it advances the outer loop runs again with a fresh minimum.
				if (streamMin == min || isLesser) {
					advanced |= stream.continueLoading(position);
				}
				++i;
			}
			isAdvancing |= advanced;
		} while (advanced);
		return isAdvancing;
	}

	@Override
	public void o() {
		AdLogger.log("Rejecting reference for JS Engine.");
		ys engine = (ys) delegate;
		// Logs first, then calls h() on the delegate.
		engine.h();
	}

	@Override
	public boolean isLoading() {
		vk2[] streams = (vk2[]) delegate;
		int i = 0;
		// Returns true at the first stream that is loading; an empty array gives false.
		while (i < streams.length) {
			vk2 stream = streams[i];
			if (stream.isLoading()) {
				return true;
			}
			++i;
		}
		return false;
	}
}
