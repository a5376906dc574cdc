package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

/**
 * Callbacks from an accident card to the screen that holds the accident list.
 */
public final class AccidentCallbacks {

    private AccidentCallbacks() {
    }

    public interface AccidentChangeListener {
        /**
         * The delete icon of the card at this adapter position was tapped.
         */
        void onAccidentDelete(int position);
    }
}
