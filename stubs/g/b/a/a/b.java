/*
 * Stand-in for the pinyin library's converter: the pinyin of each Chinese character (its first
 * reading, upper case, without tones, ü written V), joined by the separator; other characters
 * pass through, a run of them as one piece. Hands on to pinyin4j.
 */
package g.b.a.a;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class b {

    public static String e(String text, String separator) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        boolean lastWasSyllable = false;
        for (char ch : text.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch, format);
            boolean syllable = readings != null && readings.length > 0;
            if (out.length() > 0 && (syllable || lastWasSyllable)) {
                out.append(separator);
            }
            out.append(syllable ? readings[0] : String.valueOf(ch));
            lastWasSyllable = syllable;
        }
        return out.toString();
    }
}
