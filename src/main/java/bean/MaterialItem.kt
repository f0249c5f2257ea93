package bean

/** One material of a list, known by its content id. */
class MaterialItem(@JvmField var contentId: String?)
