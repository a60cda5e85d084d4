/*
 * Empty base that makes each subclass Serializable, so beans can be put into intents.
 */
package xxx.data;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
