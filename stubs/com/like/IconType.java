// Stand-in for the like-button library's icon types, which no registry serves.
package com.like;

public enum IconType {
    Heart,
    Star,
    Thumb
}
