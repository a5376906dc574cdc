package com.cs.common.adapter;

import java.util.List;

/**
 * The options of a multi-choice dialog (DialogTools.showMultiDialog) and its result listener.
 */
public class DialogMultiAdapter {

    public interface OnMultiClickListener {
        /** The options checked when the dialog was confirmed. */
        void onMultiClick(List<Multi> list);
    }

    /** One option: its name, the data it stands for, and whether it is checked. */
    public static class Multi {
        private final String name;
        private final Object data;
        private boolean checked;

        public Multi(String name, Object data) {
            this.name = name;
            this.data = data;
        }

        public String getName() {
            return name;
        }

        public Object getData() {
            return data;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /** The names joined with "、". */
        public static String getNames(List<Multi> list) {
            StringBuilder names = new StringBuilder();
            if (list != null) {
                for (Multi multi : list) {
                    if (names.length() > 0) {
                        names.append("、");
                    }
                    names.append(multi.getName());
                }
            }
            return names.toString();
        }
    }
}
