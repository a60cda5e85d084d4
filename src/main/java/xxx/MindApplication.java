/*
 * Application class with no members of its own; everything it does comes from InitApp.
 */
package xxx;

import xxx.base.InitApp;

public class MindApplication extends InitApp {
}
