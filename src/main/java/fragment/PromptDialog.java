package fragment;

import base.BaseDialog;

/**
 * The prompt the main screen shows when no other dialog is open.
 */
public class PromptDialog extends BaseDialog {
}
