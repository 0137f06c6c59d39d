package unnamed

class BackgroundDrawer(
    val color: Long
) : Function1<DrawHelper, Unit> {
    override fun invoke(p1: DrawHelper) {
        // The radius is half the smaller side, so the circle always fits inside a non-square area.
        DrawHelper.drawCircle(p1, color, SizeMath.minDimension(p1.size()) / 2, 0L, null, 124)
    }
};
