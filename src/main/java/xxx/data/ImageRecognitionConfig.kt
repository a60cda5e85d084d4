/*
 * Empty serializable bean with no fields of its own.
 */
package xxx.data

class ImageRecognitionConfig : BaseBean()
