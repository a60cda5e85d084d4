/*
 * Java-serializable holder whose image recognition config may be null or reassigned later.
 */
package xxx.data

import java.io.Serializable

class BhsbwTypeData(
    var imageRecognitionConfig: ImageRecognitionConfig?
) : BaseBean(), Serializable
