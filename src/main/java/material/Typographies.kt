// The name under which the edit-profile pages' lowered content reads Material3's LocalTypography.
package material

typealias Typographies = TypographyLocals
