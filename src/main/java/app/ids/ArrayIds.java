/*
 * Maps twelve names to int constants sharing the upper half 0x7f03, with values rising in the
 * names' alphabetical order and some numbers left unused.
 */
package app.ids;

public final class ArrayIds {
    public static final int accident_frequency = 0x7f030000;
    public static final int accident_severity = 0x7f030001;
    /**
     * Jumps from 0x7f030001 to 0x7f030009, so these values are not a dense index that counts up
     * from zero.
     */
    public static final int language_entries = 0x7f030009;
    public static final int language_values = 0x7f03000a;
    public static final int material_colors = 0x7f03000c;
    public static final int probabilitys = 0x7f03000d;
    public static final int punc_entries = 0x7f03000f;
    public static final int punc_values = 0x7f030010;
    public static final int risk_level = 0x7f030012;
    public static final int severity = 0x7f030014;
    public static final int task_detail_tabname = 0x7f030015;
    public static final int type_excute = 0x7f030016;
}
