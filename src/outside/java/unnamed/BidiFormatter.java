/*
 * Wraps text in Unicode directional marks and embeddings so it displays correctly inside text of
 * either direction. A formatter is fixed to a left-to-right or right-to-left context. unicodeWrap
 * estimates the text's direction, then calls getEntryDir and getExitDir, which scan forward and
 * backward with DirectionalityEstimator, to decide whether marks are needed before and after the
 * text. Both scans return -1 for left-to-right, 1 for right-to-left and 0 when no strong character
 * decides.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * These are the Unicode bidi formatting characters: the two embedding starts, the pop that
     * closes an embedding, and the two zero-width marks.
     */
    private static final char LRE = 8234;
    private static final char LRM = 8206;
    private static final char PDF = 8236;
    private static final char RLE = 8235;
    private static final char RLM = 8207;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    public final boolean mIsRtlContext;

    /**
     * Holds a cursor over one CharSequence. Callers set charIndex before scanning, and each step
     * moves it by one char or by one surrogate pair.
     */
    public static final class DirectionalityEstimator {
        /**
         * Caches Character.getDirectionality for every char value below 1792, so those chars skip
         * the library lookup; higher values are computed on each call.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int charIndex;
        public char currentChar;
        public final CharSequence text;
        public final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Reads the code point that ends just before charIndex and moves charIndex back past it,
         * so charIndex must be above 0. A low surrogate is read together with the char before it
         * as one code point; an unpaired low surrogate counts as a single char.
         */
        public final byte dirTypeBackward() {
            char charAt = this.text.charAt(this.charIndex - 1);
            this.currentChar = charAt;
            if (Character.isLowSurrogate(charAt)) {
                int codePointBefore = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.charIndex--;
            char currentChar = this.currentChar;
            return currentChar < 1792 ? DIR_TYPE_CACHE[currentChar] : Character.getDirectionality(currentChar);
        }
    }

    static {
        DirectionHeuristics.Heuristic defaultHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString(LRM);
        RLM_STRING = Character.toString(RLM);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        DirectionHeuristics.Heuristic heuristic = DirectionHeuristics.LTR;
        this.mIsRtlContext = isRtlContext;
    }

    /**
     * Returns the direction of the first strong character, taking explicit embeddings into
     * account. Example: for RLE followed by 'a', the RLE raises the level to 1 with direction 1,
     * the 'a' stops the scan inside that embedding, and the method returns 1.
     */
    public static int getEntryDir(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        estimator.charIndex = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDir = 0;
        int embeddingLevel = 0;
        // At level 0, neutral and weak characters are passed over. Inside an embedding, the first
        // character that is neither boundary-neutral nor an embedding control ends the loop.
        while (estimator.charIndex < estimator.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = estimator.text;
            char currentChar = text.charAt(estimator.charIndex);
            estimator.currentChar = currentChar;
            byte directionality;
            if (Character.isHighSurrogate(currentChar)) {
                int codePointAt = Character.codePointAt(text, estimator.charIndex);
                estimator.charIndex += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                estimator.charIndex++;
                directionality = currentChar < 1792
                        ? DirectionalityEstimator.DIR_TYPE_CACHE[currentChar]
                        : Character.getDirectionality(currentChar);
            }
            // Directionality values come from java.lang.Character: 0 is left-to-right, 1 and 2 are
            // right-to-left and Arabic letter, and 9 is boundary neutral.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    // 14/15: LRE/LRO, 16/17: RLE/RLO, 18: PDF
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDir = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDir = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDir = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // A non-zero level here means content was found inside an embedding, and that level
            // ends the loop.
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        if (firstNonEmptyEmbeddingLevel != 0) {
            // The last embedding control seen gives the answer directly. A PDF resets the
            // direction to 0, and the direction must then be found by scanning back for the
            // initiator at the recorded level.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Walking backward, each PDF raises the level and each initiator lowers it, so the
            // first initiator met at the recorded level is the one enclosing the content.
            while (estimator.charIndex > 0) {
                switch (estimator.dirTypeBackward()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    /**
     * Mirrors getEntryDir from the end of the text: it returns the direction of the last strong
     * character at level 0, or of the initiator that encloses the last content inside an
     * embedding. Example: for 'ab', RLE, 'xy', PDF, the PDF raises the level to 1, 'y' records
     * level 1, and the RLE met at that level returns 1.
     */
    public static int getExitDir(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        estimator.charIndex = estimator.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Entering through continue outer records the current level; this happens only while
            // the recorded level is still 0, so the level of the last content is kept once
            // captured.
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (estimator.charIndex > 0) {
                byte directionality = estimator.dirTypeBackward();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the scan gets back to the start without a deciding character, which
            // includes empty text.
            return 0;
        }
    }

    /**
     * A layout direction of 1 means right-to-left, so right-to-left default locales get the RTL
     * instance.
     */
    public static BidiFormatter getInstance() {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            return RTL;
        }
        return LTR;
    }

    /**
     * Returns null for null input. Otherwise it builds a new SpannableStringBuilder laid out as:
     * optional mark, optional embedding start, text, optional PDF, optional mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        DirectionHeuristics.BaseHeuristic textDirectionHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtlBefore = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        String markAfter = "";
        boolean isRtlContext = this.mIsRtlContext;
        // In a left-to-right context an LRM is added first when isRtlBefore holds or the text
        // starts right-to-left. In a right-to-left context an RLM is added when isRtlBefore is
        // false or the text starts left-to-right. getEntryDir runs only when the first test leaves
        // the result open.
        spannableStringBuilder.append((CharSequence) ((!isRtlContext && (isRtlBefore || getEntryDir(charSequence) == 1)) ? LRM_STRING : (isRtlContext && (!isRtlBefore || getEntryDir(charSequence) == -1)) ? RLM_STRING : ""));
        // Text whose estimated direction differs from the context is enclosed in RLE or LRE and
        // closed by PDF.
        if (isRtl != isRtlContext) {
            spannableStringBuilder.append(isRtl ? RLE : LRE);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append(PDF);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtlAfter = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // Uses the same rule as the leading mark, but with getExitDir, so the mark guards whatever
        // text follows.
        if (!isRtlContext && (isRtlAfter || getExitDir(charSequence) == 1)) {
            markAfter = LRM_STRING;
        } else if (isRtlContext && (!isRtlAfter || getExitDir(charSequence) == -1)) {
            markAfter = RLM_STRING;
        }
        spannableStringBuilder.append((CharSequence) markAfter);
        return spannableStringBuilder;
    }
}
